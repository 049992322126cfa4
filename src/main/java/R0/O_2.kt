package R0

import androidx.compose.ui.text.TextRange

/** The text range packed in one long: start in the high half, end in the low half. */
fun O_2(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), packed.toInt())
