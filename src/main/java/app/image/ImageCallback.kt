package app.image

import android.graphics.drawable.PictureDrawable

/** Told whether a picture load succeeded. */
interface ImageCallback {
    fun onLoaded(drawable: PictureDrawable)

    fun onFailed()
}
