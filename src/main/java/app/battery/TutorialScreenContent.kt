/*
 * Lays out a vertically scrolling battery screen. It starts with a background image behind a
 * fading-in header, followed by charging options, charging stats, an AI tip card and charging
 * history. Three of the sections report their global position into headerState, visibilityState
 * and arrowState through setter callbacks. Each of those three sections can also receive a
 * tutorial modifier from markForTutorial, numbered 1, 2 and 3 in screen order. Each tutorial
 * modifier supplies tooltip content wired to the shared leftAction and rightAction.
 */
package app.battery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.battery.chart.AiTipCard
import app.battery.chart.ChargingHistorySection
import app.battery.chart.ChargingOptionsSection
import app.battery.chart.ChargingStatsSection
import app.battery.chart.StepTipContent
import app.battery2.ChargingData
import app.header.HeaderInfo
import app.insights.AiTip
import app.charging.ui.StateSetter as SetStateCallback
import charging.TimeRange
import tutorial.tooltipPlacement as markForTutorial
import app.battery.ui.TutorialState

class TutorialScreenContent(
    val padding: ScrollState,
    val background: TutorialState?,
    val isClickable: Boolean,
    val isSwitchOn: Boolean,
    val options: List<Any>,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val onTertiary: (Int) -> Unit,
    val titleShape: AiTip,
    val onFooter: () -> Unit,
    val insetsState: PaddingValues,
    val contentState: MutableState<Boolean>,
    val badgeCount: Int?,
    val badgeIndex: Int,
    val label: String,
    val labelIndex: Int,
    val footerInfo: HeaderInfo,
    val headerState: MutableState<Any?>,
    val leftAction: () -> Unit,
    val rightAction: () -> Unit,
    val visibilityState: MutableState<Any?>,
    val startDelay: Long,
    val timeoutNanos: Long,
    val durationNanos: Long,
    val minHeight: Int,
    val maxHeight: Int,
    val chargingData: ChargingData,
    val style: () -> Unit,
    val trailingAction: (Int) -> Unit,
    val isTutorialActive: Boolean,
    val arrowState: MutableState<Any?>,
    val colorScheme: TimeRange,
    val tabs: List<Any>,
    val tabAction: (TimeRange) -> Unit
) {

    // Sections are only marked as tutorial targets while a tutorial state is present and enabled.
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The bottom padding is applied outside verticalScroll, so scrolling content stops above
        // the bottom inset. Top padding is applied only to the inner header column, which lets the
        // image reach under the top inset.
        Column(
            Modifier.fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
                .verticalScroll(padding)
        ) {
            Box(Modifier.fillMaxWidth()) {
                // matchParentSize sizes the image to the Box after the sibling Column has measured
                // it, so the image never sets the header height. Crop fills that area without
                // stretching.
                Image(
                    painterResource(2131231086),
                    null,
                    Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
                Column(Modifier.padding(top = paddingValues.calculateTopPadding())) {
                    // The height follows from the width divided by 1.1045576; for example, a 360dp
                    // wide screen gives a header about 326dp tall.
                    Box(Modifier.fillMaxWidth().aspectRatio(1.1045576f)) {
                        // While contentState is false, the header is not shown. When it turns
                        // true, the header fades in over 300ms. Exit uses the library's default
                        // animation.
                        androidx.compose.animation.AnimatedVisibility(
                            contentState.value,
                            Modifier.fillMaxSize(),
                            fadeIn(tween(300))
                        ) {
                            BatteryHeaderContent(badgeCount, badgeIndex, label, labelIndex, footerInfo).invoke(this)
                        }
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            // The onGloballyPositioned modifier writes this section's layout coordinates through
            // the setter built with code 3. The final argument carries the tutorial target
            // modifier.
            ChargingOptionsSection(
                isSwitchOn,
                options,
                onPrimary,
                onSecondary,
                onTertiary,
                Modifier.onGloballyPositioned(remember { SetStateCallback(headerState, 3) }),
                if (background != null && isClickable) {
                    markForTutorial(background, 1) { StepTipContent(leftAction, rightAction, 1).invoke(this) }
                } else {
                    // A plain Modifier adds nothing, so the section draws the same way with
                    // tutorial marking switched off.
                    Modifier
                }
            )
            Spacer(Modifier.height(28.dp))
            // Position is measured on a wrapping Box here, not passed into the section, so the
            // recorded bounds cover the whole stats block.
            Box(Modifier.onGloballyPositioned(remember { SetStateCallback(visibilityState, 7) })) {
                ChargingStatsSection(
                    startDelay,
                    timeoutNanos,
                    durationNanos,
                    minHeight,
                    maxHeight,
                    chargingData,
                    style,
                    trailingAction,
                    if (background != null && isClickable) {
                        markForTutorial(background, 2) {
                            // The second target's tooltip uses MarkForTutorialContent, so
                            // isTutorialActive decides whether its pointer sits at the bottom or
                            // the top.
                            MarkForTutorialContent(leftAction, rightAction, isTutorialActive).invoke(this)
                        }
                    } else {
                        Modifier
                    }
                )
            }
            // The AI tip card is neither measured nor marked as a tutorial target.
            AiTipCard(titleShape, Modifier.padding(start = 16.dp, top = 54.dp, end = 16.dp), onFooter)
            Spacer(Modifier.height(38.dp))
            Box(Modifier.onGloballyPositioned(remember { SetStateCallback(arrowState, 8) })) {
                ChargingHistorySection(
                    colorScheme,
                    tabs,
                    tabAction,
                    if (background != null && isClickable) {
                        markForTutorial(background, 3) { StepTipContent(leftAction, rightAction, 2).invoke(this) }
                    } else {
                        Modifier
                    }
                )
            }
            // The trailing space is insetsState's bottom padding plus 24dp; for example, a 48dp
            // inset gives 72dp, so history can scroll clear of the bottom edge.
            Spacer(Modifier.height(insetsState.calculateBottomPadding() + 24.dp))
        }
    }
}
