/*
 * Runs only when enabled is true and valueState holds a positive value. It calls onChanged(false),
 * waits, then scrolls. It then dismisses any input controller, calls onChanged(true) and finally
 * onFinished(false). In every other case it returns without side effects.
 */
package app.battery

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import app.input.InputController
import kotlinx.coroutines.delay

class DelayedSyncCoroutine(
    private val enabled: Boolean,
    private val onChanged: (Boolean) -> Unit,
    private val scrollState: ScrollState,
    private val offset: Int,
    private val inputController: InputController?,
    private val onFinished: (Boolean) -> Unit,
    private val valueState: MutableState<Float>
) {
    suspend fun run() {
        if (enabled && (valueState.value > 0.0f)) {
            onChanged(false)
            delay(300L)
            // Scroll by the current value minus the offset, relative to the current position
            val coerceAtLeast = maxOf(0, valueState.value.toInt() - offset + scrollState.value)
            scrollState.animateScrollTo(coerceAtLeast)
            inputController?.dismiss()
            onChanged(true)
            onFinished(false)
        }
    }
}
