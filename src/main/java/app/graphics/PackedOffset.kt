package app.graphics

import androidx.compose.ui.unit.IntOffset

/** An integer offset packed in one Long: x in the high 32 bits, y in the low. */
class PackedOffset(@JvmField val packed: Long) {
    fun toIntOffset(): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
}
