package cb

import okio.ByteString

/** Bytes, ordered as okio orders them: d the size, i the byte at a position, n a prefix test. */
class l_2(@JvmField val bytes: ByteString) : Comparable<l_2> {
    fun d(): Int = bytes.size

    fun i(pos: Int): Byte = bytes[pos]

    fun n(prefix: l_2): Boolean = bytes.startsWith(prefix.bytes)

    override fun compareTo(other: l_2): Int = bytes.compareTo(other.bytes)

    override fun equals(other: Any?): Boolean = other is l_2 && bytes == other.bytes

    override fun hashCode(): Int = bytes.hashCode()

    override fun toString(): String = bytes.toString()
}
