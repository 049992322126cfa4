package bitmaps

import android.graphics.Bitmap

/** What to load: decodes its bitmap, or gives null when it cannot. */
interface BitmapOptions {
    fun decode(): Bitmap?
}
