package app.material

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/** A press: [PressState.onPress], then the release or cancel once the pointer is up. */
class PressHandler(
    private val pressState: PressState,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        pressState.onPress(offset)
        pressState.onRelease(scope.tryAwaitRelease())
    }
}
