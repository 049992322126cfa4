/*
 * Renders the current tutorial step as two layers: a full-screen fading focus overlay and a
 * tooltip placed beside the target element. Both look up the item at state.currentIndex in
 * state.items, which the tooltipPlacement modifier fills during layout. The tooltip is centred on
 * the target and clamped to the screen's side edges. It goes below the target unless that would
 * run past the bottom limits, in which case it goes above. Its measured size feeds back into this
 * placement, so the first placement uses a zero size and is corrected once the size is known.
 */
package tutorial

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.battery.ui.TutorialItem
import app.battery.ui.TutorialState
import kotlin.math.roundToInt

class TutorialOverlay {
    @Composable
    fun showTutorial(
        state: TutorialState,
        constraints: Constraints,
        onTutorialCompleted: () -> Unit,
        onTutorialIndexChanged: (Int) -> Unit
    ) {
        // tooltip returns early on a null item, and overlayContent draws nothing for one.
        focusBox(state.items[state.currentIndex.value])
        tooltip(state.items[state.currentIndex.value], constraints)
    }

    @Composable
    fun focusBox(item: TutorialItem?) {
        // The empty handler makes the full-size overlay a pointer target, so touches land on it
        // rather than on the content beneath.
        val modifier = Modifier.fillMaxSize().pointerInput(Unit) { }
        AnimatedContent(
            targetState = item,
            modifier = modifier,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "TutorialFocusBox",
            content = overlayContent
        )
    }

    @Composable
    fun tooltip(item: TutorialItem?, constraints: Constraints) {
        item ?: return
        val coordinates = item.coordinates
        // The target's geometry is remembered per item, so it is re-read only when the item
        // changes.
        val itemWidth = remember(item) { coordinates.size.width }
        val itemHeight = remember(item) { coordinates.size.height }
        val itemX = remember(item) { coordinates.positionInRoot().x.toInt() }
        val itemY = remember(item) { coordinates.positionInRoot().y.toInt() }
        val density = LocalDensity.current
        // The bottom inset is in px. It is converted to Dp here and back to px below, so with a
        // maxHeight of 2400 and an inset of 126, availableHeight is about 2274.
        val navigationBarHeight = with(LocalDensity.current) {
            WindowInsets.navigationBars.getBottom(this).toDp()
        }
        // Height left above the navigation bar
        val availableHeight = constraints.maxHeight - with(density) { navigationBarHeight.toPx() }.toInt()
        // The size stays zero until onSizeChanged reports the measured tooltip.
        val tooltipSize = remember { mutableStateOf(IntSize.Zero) }
        // Centres the tooltip on the target: itemX 100, itemWidth 80 and tooltip width 120 give
        // 100 + 40 - 60 = 80.
        val tooltipX = remember(itemX, itemWidth, tooltipSize.value) {
            derivedStateOf { itemX + itemWidth / 2 - tooltipSize.value.width / 2 }
        }
        // Left overflow means the centred x is negative, for example itemX 10, itemWidth 20 and
        // tooltip width 120 give -40.
        val overflowsLeft = remember(tooltipX.value) { mutableStateOf(tooltipX.value < 0) }
        val overflowsRight = remember(tooltipX.value) {
            mutableStateOf(tooltipX.value + tooltipSize.value.width > constraints.maxWidth)
        }
        // Top overflow looks only at the target's own y and holds when the target starts above the
        // root.
        val overflowsTop = remember(itemY) { mutableStateOf(itemY < 0) }
        // This check adds the tooltip height to the target's top edge and compares the sum with
        // the full maxHeight.
        val overflowsBottom = remember(itemY, tooltipSize.value) {
            mutableStateOf(tooltipSize.value.height + itemY > constraints.maxHeight)
        }
        // Left overflow pins x to 0. Right overflow aligns the right edge with maxWidth, for
        // example 1080 - 300 = 780. Left wins if both hold.
        val tooltipOffsetX = remember(tooltipX.value, tooltipSize.value, constraints) {
            derivedStateOf {
                when {
                    overflowsLeft.value -> 0
                    overflowsRight.value -> constraints.maxWidth - tooltipSize.value.width
                    else -> tooltipX.value
                }
            }
        }
        val tooltipOffsetY = remember(itemY, tooltipSize.value, constraints) {
            derivedStateOf {
                when {
                    overflowsTop.value -> 0
                    // For example, itemY 2000, itemHeight 100, tooltip height 300 and
                    // availableHeight 2274 give 2400 > 2274, so y = 2000 - 300 = 1700, above the
                    // target.
                    overflowsBottom.value || itemY + itemHeight + tooltipSize.value.height > availableHeight ->
                        itemY - tooltipSize.value.height
                    else -> itemY + itemHeight
                }
            }
        }
        // The offsets are only ever snapped, so position changes jump without animation.
        val offsetX = remember { Animatable(0f) }
        val offsetY = remember { Animatable(0f) }
        // This state is recreated hidden whenever item.index changes, and only the effect below
        // sets it to true.
        val visible = remember(item.index) { mutableStateOf(false) }
        // The effect restarts whenever either computed offset changes, including when the measured
        // size arrives, and reveals the tooltip after snapping it into place.
        LaunchedEffect(tooltipOffsetX.value, tooltipOffsetY.value) {
            offsetX.snapTo(tooltipOffsetX.value.toFloat())
            offsetY.snapTo(tooltipOffsetY.value.toFloat())
            visible.value = true
        }
        // The size reported here drives tooltipX and the overflow checks. The lambda form of
        // offset reads the Animatable values during placement rather than during composition.
        val tooltipModifier = Modifier
            .onSizeChanged { tooltipSize.value = it }
            .offset { IntOffset(offsetX.value.roundToInt(), offsetY.value.roundToInt()) }
        AnimatedVisibility(
            visible = visible.value,
            modifier = tooltipModifier,
            enter = fadeIn(tween(200, 100, LinearOutSlowInEasing)),
            exit = fadeOut(tween(50))
        ) {
            item.content()
        }
    }
}
