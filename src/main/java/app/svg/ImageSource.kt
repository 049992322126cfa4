package app.svg

import android.graphics.drawable.PictureDrawable
import app.request.ImageRequest

/** Loads a picture from a url, or null when it cannot. */
fun interface ImageSource {
    fun load(url: String, request: ImageRequest): PictureDrawable?
}
