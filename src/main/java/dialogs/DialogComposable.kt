package dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import V.t_2

/** A dialog around [content] with [modifier]; [properties], when given, replace the outside-tap setting. */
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
        Dialog({ onDismiss() }, properties ?: DialogProperties(dismissOnClickOutside = dismissOnClickOutside)) {
            Box(modifier) { content(currentComposer, 0) }
        }
    }
}
