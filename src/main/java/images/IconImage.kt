package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import graphics.IconSource

/** Draws an icon from its source, without a content description. */
@Composable
fun IconImage(source: IconSource, modifier: Modifier) {
    Image(painterResource(source.resId), contentDescription = null, modifier = modifier)
}
