/*
 * Text styling for the charge readout: font family, near-white colour, 32 sp size, and an optional
 * stroke colour (null by default) with a 2 dp width.
 */
package charging

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fonts.defaultFontFamily

@Stable
data class ChargeTextStyle(
    val fontFamily: FontFamily = defaultFontFamily,
    val color: Color = Color(0xFFFEFEFE),
    val fontSize: TextUnit = 32.sp,
    val strokeColor: Color? = null,
    val strokeWidth: Dp = 2.dp
)
