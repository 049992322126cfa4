package app.paint

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A brush of one colour, given as its packed Long value. */
class SolidFill(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}
