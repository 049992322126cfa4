package cb

import okio.Buffer

/** A byte buffer: c its size, o0 writes an int, E moves another buffer's bytes to the end. */
class i_2 {
    private val buffer = Buffer()

    val c: Long
        get() = buffer.size

    fun o0(value: Int) {
        buffer.writeInt(value)
    }

    fun E(source: i_2) {
        buffer.writeAll(source.buffer)
    }

    fun readInt(): Int = buffer.readInt()
}
