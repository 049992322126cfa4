package dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import V.t_2

/**
 * A dialog around [content] with [modifier]; [properties], when given, replace the outside-tap
 * setting. As with Compose's own calls, bit 2 of [defaults] leaves [dismissOnClickOutside] at its
 * default, true.
 */
object DialogComposable {
    @JvmStatic
    fun show(
        onDismiss: () -> Any?,
        modifier: Modifier,
        dismissOnClickOutside: Boolean,
        properties: DialogProperties?,
        content: (Composer, Int) -> Any?,
        composer: t_2,
        changed: Int,
        defaults: Int,
    ) = composer.e {
        Dialog({ onDismiss() }, properties ?: DialogProperties(dismissOnClickOutside = dismissOnClickOutside || defaults and 4 != 0)) {
            Box(modifier) { content(currentComposer, 0) }
        }
    }
}
