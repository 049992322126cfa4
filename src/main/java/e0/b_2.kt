package e0

/** A remembered value saved through its saver: b the saver, e the value (null until set). */
class b_2(
    @JvmField val b: Saver,
    @JvmField var e: Any?,
) {
    /** a(holder, value) the value's saveable form. */
    fun interface Saver {
        fun a(holder: b_2, value: Any): Any?
    }
}
