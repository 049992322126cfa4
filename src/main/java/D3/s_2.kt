/*
 * Fills in the bitmap of each image asset of the composition that has none yet. Inline base64 data
 * URLs are decoded directly, and other files are read from the assets under the images folder. An
 * asset that cannot be opened is logged and keeps no bitmap.
 */
package D3

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import com.airbnb.lottie.utils.Logger
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the image assets an animation names from the images folder (or data URLs). */
class s_2(
    private val composition: z3.a_2,
    private val context: Context,
    private val imagesFolder: String?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (asset in composition.d.values) {
            if (asset.bitmap != null) continue
            val fileName = asset.fileName
            // The marker must come after position 0, and the data starts after the first comma, so
            // data:image/png;base64,XYZ decodes XYZ.
            if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                val data = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), Base64.DEFAULT)
                asset.bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                continue
            }
            try {
                // A null folder means file names are looked up at the assets root.
                context.assets.open((imagesFolder ?: "") + fileName).use {
                    asset.bitmap = BitmapFactory.decodeStream(it)
                }
            } catch (e: IOException) {
                // Only IOException is caught; a stream that decodes to nothing leaves bitmap null.
                Logger.warning("Unable to open asset.", e)
            }
        }
    }
}
