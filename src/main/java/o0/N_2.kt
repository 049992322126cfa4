package o0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A brush of one packed colour. */
fun N_2(color: Long): Brush = SolidColor(Color(color.toULong()))
