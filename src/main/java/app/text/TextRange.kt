package app.text

/** A text range from a packed selection (start in the high 32 bits, end in the low). */
class TextRange(val packed: Long) {
    companion object {
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
    }
}
