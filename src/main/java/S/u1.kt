package S

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import V.t_2

/**
 * Text: b shows [text] in [style]. The mask's bits (counted over the full parameter list, where bit
 * 4 is the font style and 8 the decoration) mark the arguments left at their defaults. A packed
 * [fontSize] of 0 and a null [style] take the defaults.
 */
object u1 {
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: c1.k?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: t_2,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) = composer.e {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = if ((mask and 4) == 0) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (fontSize == 0L) TextUnit.Unspecified
                else TextUnit(Float.fromBits(fontSize.toInt()), if ((fontSize ushr 32) == 1L) TextUnitType.Sp else TextUnitType.Em),
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = textAlign?.let { TextAlign.values()[it.a - 1] },
            softWrap = (mask and 4096) != 0 || softWrap,
            maxLines = if ((mask and 8192) == 0) maxLines else Int.MAX_VALUE,
            minLines = if ((mask and 16384) == 0) minLines else 1,
            style = style ?: LocalTextStyle.current,
        )
    }
}
