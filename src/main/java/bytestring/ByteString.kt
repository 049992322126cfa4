package bytestring

/** An immutable run of bytes; [utf8] keeps the text it was encoded from, when known. */
class ByteString(@JvmField val data: ByteArray) {
    var utf8: String? = null

    companion object {
        @JvmField
        val EMPTY = ByteString(ByteArray(0))
    }
}
