// Stand-in for DivKit's SVG decoder (Yandex, served by no registry here): no SVG support, so
// nothing decodes.
package svg

import android.graphics.drawable.PictureDrawable
import java.io.InputStream

class PictureDecoder {
    fun decode(stream: InputStream): PictureDrawable? = null
}
