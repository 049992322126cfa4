package U9

/** The empty list. */
object t_2 {
    @JvmField
    val b: List<Nothing> = emptyList()
}
