package imaging

import android.graphics.drawable.Drawable

/** Given the drawable an image load produced, or null. */
interface ImageCallback {
    fun setIcon(drawable: Drawable?)
}
