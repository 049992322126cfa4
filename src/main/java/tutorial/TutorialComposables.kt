/*
 * Builds a Modifier that, after every global layout pass, writes the element's coordinates, a Box
 * wrapping the given content and a preferred tooltip position into the shared TutorialState under
 * the given index. Each pass overwrites that entry, so the stored coordinates follow the latest
 * layout.
 */
package tutorial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.battery.tooltip.TooltipPosition
import app.battery.ui.TutorialItem
import app.battery.ui.TutorialState

fun tooltipPlacement(
    state: TutorialState,
    index: Int,
    content: @Composable BoxScope.() -> Unit
): Modifier {
    // The preferred position is fixed here, so callers cannot choose it.
    val preferredPosition = TooltipPosition.BELOW
    return Modifier.onGloballyPositioned { coordinates ->
        // Records where the target element sits so the tutorial can point at it
        state.items[index] = TutorialItem(index, coordinates, { Box { content() } }, preferredPosition)
    }
}
