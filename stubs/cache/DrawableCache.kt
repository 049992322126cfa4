// Stand-in for DivKit's SVG drawable cache (Yandex, served by no registry here): drawables by URL.
package cache

import android.graphics.drawable.PictureDrawable
import java.util.WeakHashMap

class DrawableCache {
    val entries = WeakHashMap<String, PictureDrawable>()
}
