package images

import android.graphics.drawable.Drawable

/** Where a loaded image goes; convert turns a drawable into what deliver takes. */
interface ImageTarget {
    fun convert(drawable: Drawable): Any?

    fun deliver(result: ImageResult)
}
