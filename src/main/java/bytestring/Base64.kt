package bytestring

/** The Base64 alphabets. */
object Base64 {
    /** The standard alphabet, one byte per 6-bit value. */
    val BASE64: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeToByteArray()
}
