package B

object h_2 {
    /** Appends value and then end, and returns the text built. */
    @JvmStatic
    fun o(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
