/*
 * Lays out a 48 dp image with a column beside it, 12 dp away, holding the title over the subtitle,
 * both centred vertically against the image.
 */
package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.dp
import theme.appColors
import theme.appTypography

/** An image beside its [title] over its [subtitle]. */
@Composable
fun ImageLabelRow(image: BitmapPainter, title: String, subtitle: String, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The image has no content description, so only the two texts describe the row to
        // accessibility services.
        Image(image, null, Modifier.size(48.dp))
        Column(Modifier.padding(start = 12.dp)) {
            // The two lines differ only in colour and text style, both taken from the theme
            // helpers, so the title reads as primary and the subtitle as a caption.
            Text(title, color = appColors().textPrimary, style = appTypography().body)
            Text(subtitle, color = appColors().textSecondary, style = appTypography().caption)
        }
    }
}
