package E0

/** One kind of window insets (a WindowInsetsCompat type): c the rulers of its current insets, d of its largest. */
class q0_2(@JvmField val type: Int) {
    @JvmField
    val c = q_2()

    @JvmField
    val d = q_2()
}
