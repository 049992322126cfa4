/*
 * Forwards tap detection to Compose, with a press handler that does nothing and no tap callback
 * unless the caller gives them.
 */
package app.gestures

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Tap detection on Compose's [detectTapGestures]. */
object TapGestures {
    suspend fun detectTaps(
        scope: PointerInputScope,
        onPress: suspend PressGestureScope.(Offset) -> Unit = {},
        onTap: ((Offset) -> Unit)? = null,
    ) = scope.detectTapGestures(onPress = onPress, onTap = onTap)
}
