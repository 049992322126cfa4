/*
 * A two-argument composable lambda that draws the held image scaled to fill the width while
 * keeping its aspect ratio.
 */
package app.charging.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import V.t_2
import androidx.compose.ui.graphics.ImageBitmap

/** A composable body chosen by [kind]: 1 shows [image] across the full width. */
class ImageContentLambda(val image: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The image is always cast to ImageBitmap; any other value throws ClassCastException.
        val bitmap = image as ImageBitmap
        (composer as t_2).e { Image(bitmap, null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth) }
        // Returns Unit because the lambda type yields Any?.
        return Unit
    }
}
