package bitmaps

import android.graphics.Bitmap

/** Bitmaps kept by their options. */
interface BitmapCache {
    fun get(options: BitmapOptions): Bitmap?

    fun put(options: BitmapOptions, bitmap: Bitmap)
}
