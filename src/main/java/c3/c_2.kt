package c3

/** Runs a device block. */
object c_2 {
    @JvmStatic
    fun a(block: T2.n_2) = block.a()
}
