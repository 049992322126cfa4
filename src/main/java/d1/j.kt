package d1

/** Packed integer offsets: a says whether two are equal. */
object j {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
