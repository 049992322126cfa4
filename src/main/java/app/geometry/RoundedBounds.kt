package app.geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/** A rounded rectangle; each corner radius packs x and y as float bits (high 32 bits x). */
class RoundedBounds(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val topLeft: Long, val topRight: Long, val bottomRight: Long, val bottomLeft: Long,
) {
    fun toRoundRect(): RoundRect = RoundRect(left, top, right, bottom, radius(topLeft), radius(topRight), radius(bottomRight), radius(bottomLeft))

    private fun radius(packed: Long) =
        CornerRadius(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
}
