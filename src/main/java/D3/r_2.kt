/*
 * Attaches typefaces to each font the composition lists, read from the assets at folder plus
 * family plus extension. A font whose file cannot be opened is logged and left as it was.
 */
package D3

import android.content.Context
import android.graphics.Typeface
import com.airbnb.lottie.utils.Logger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the fonts an animation names from the fonts folder, styled as each asks. */
class r_2(
    private val composition: z3.a_2,
    private val context: Context,
    private val fontsFolder: String?,
    private val fontExtension: String?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a folder, no font is loaded.
        if (fontsFolder == null) return
        for (font in composition.e.values) {
            // For example, folder fonts/, family Roboto and extension .ttf give fonts/Roboto.ttf;
            // a null extension adds nothing.
            val path = fontsFolder + font.family + (fontExtension ?: "")
            val typeface = try {
                Typeface.createFromAsset(context.assets, path)
            } catch (e: Exception) {
                Logger.error("Failed to find typeface in assets with path $path.", e)
                continue
            }
            val style = font.style
            // Both words are searched for separately, so a style such as Bold Italic yields
            // BOLD_ITALIC.
            val italic = style.contains("Italic")
            val bold = style.contains("Bold")
            val typefaceStyle = when {
                italic && bold -> Typeface.BOLD_ITALIC
                italic -> Typeface.ITALIC
                bold -> Typeface.BOLD
                else -> Typeface.NORMAL
            }
            // Typeface.create runs only when the asset's own style differs from the one wanted.
            font.typeface = if (typeface.style == typefaceStyle) typeface else Typeface.create(typeface, typefaceStyle)
        }
    }
}
