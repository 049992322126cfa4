package support

import android.graphics.Bitmap
import com.airbnb.lottie.utils.Utils

/** Bitmap helpers for image assets. */
object BitmapUtils {
    /** The bitmap scaled to width x height unless it already has that size; null stays null. */
    @JvmStatic
    fun resizeIfNeeded(bitmap: Bitmap?, width: Int, height: Int): Bitmap? =
        bitmap?.let { Utils.resizeBitmapIfNeeded(it, width, height) }
}
