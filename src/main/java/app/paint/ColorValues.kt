package app.paint

import androidx.compose.ui.graphics.Color

/** Colours as their packed Long values. */
object ColorValues {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
