package app.battery

import androidx.compose.runtime.MutableState
import app.battery.ui.TutorialState

/**
 * The coach marks' Next: closes the notifications prompt, keeps the header shown and moves to the
 * next mark; after the last one (3) the tutorial closes.
 */
class TutorialStepAction(
    private val state: TutorialState?,
    private val promptShown: MutableState<Boolean>,
    private val promptDismissed: MutableState<Boolean>,
    private val headerShown: MutableState<Boolean>,
    private val tutorialShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        promptShown.value = false
        promptDismissed.value = true
        headerShown.value = true
        val state = state ?: return
        if (state.currentIndex.value < 3) state.currentIndex.value++ else tutorialShown.value = false
    }
}
