package app.background

/** String joins for log and label text. */
object LogFormatter {
    /** The number followed by the suffix, e.g. 90 and "%" give "90%". */
    @JvmStatic
    fun concat(value: Int, suffix: String): String = "$value$suffix"

    /** The prefix, the number and the suffix joined. */
    @JvmStatic
    fun format(prefix: String, value: Int, suffix: String): String = "$prefix$value$suffix"

    /** Appends [value] and then [end] to [builder] and returns the text built. */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
