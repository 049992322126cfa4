package drawables

import android.graphics.drawable.Drawable

/** Gives a drawable, or null. */
interface DrawableSource {
    fun getDrawable(): Drawable?
}
