package app.battery.ui

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf

/** The coach-mark tutorial's marked targets by step index, and the step shown now. */
class TutorialState(startIndex: Int = 0) {
    val items = mutableStateMapOf<Int, TutorialItem>()
    val currentIndex = mutableStateOf(startIndex)
}
