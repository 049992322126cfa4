package arrays

/** Array copies. */
object ArrayCopies {
    /** A new array with [bytes] from index [from] up to, not including, [to]. */
    @JvmStatic
    fun copyOfRange(from: Int, to: Int, bytes: ByteArray): ByteArray = bytes.copyOfRange(from, to)
}
