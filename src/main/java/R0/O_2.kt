package R0

import androidx.compose.ui.text.TextRange

/** The text range packed in one long: start in the high half, end in the low half. */
object O_2 {
    operator fun invoke(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), packed.toInt())

    /** Whether the range is empty. */
    @JvmStatic
    fun b(packed: Long): Boolean = (packed ushr 32).toInt() == packed.toInt()

    /** How many characters the range covers. */
    @JvmStatic
    fun c(packed: Long): Int = kotlin.math.abs(packed.toInt() - (packed ushr 32).toInt())
}
