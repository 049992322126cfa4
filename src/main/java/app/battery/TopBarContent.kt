/*
 * Supplies the action area of a top app bar as a composable RowScope lambda, choosing one icon
 * button by screen index. For each index, a remembered ScreenNavigationAction is built with its
 * own destination code and passed to IconButton together with an icon composable from TopBarIcons.
 * The codes skip some values: index 0 uses 0, indices 1–6 use 2–7, index 7 uses 15, and any other
 * index uses 16. On large screens no button is drawn; indices 4, 6 and 7 draw a 48dp spacer
 * instead, and the other indices draw nothing.
 */
package app.battery

import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.battery.TopBarIcons as BatteryScreensKt
import app.battery.ScreenNavigationAction

/**
 * index chooses the branch, context is passed into the navigation action, and isLargeScreen turns
 * every button off.
 */
class TopBarContent(
    private val index: Int,
    private val context: Context,
    private val isLargeScreen: Boolean
) : @Composable (RowScope) -> Unit {

    /**
     * The RowScope receiver is only what the top bar calls this with; no branch uses it.
     */
    @Composable
    override fun invoke(topAppBarScope: RowScope) {
        // Each branch calls remember at its own position, so switching index creates a new action
        // rather than reusing one from another branch.
        when (index) {
            0 -> {
                if (!isLargeScreen) {
                    // Keyed on context: the action is rebuilt only when a different Context
                    // arrives, not on every recomposition.
                    val action = remember(context) {
                        ScreenNavigationAction(context, 0)
                    }
                    IconButton(
                        onClick = action,
                        content = BatteryScreensKt.cachedLambda2
                    )
                }
            }
            1 -> {
                if (!isLargeScreen) {
                    val action2 = remember(context) {
                        ScreenNavigationAction(context, 2)
                    }
                    IconButton(
                        onClick = action2,
                        content = BatteryScreensKt.cachedLambda5
                    )
                }
            }
            2 -> {
                if (!isLargeScreen) {
                    val action3 = remember(context) {
                        ScreenNavigationAction(context, 3)
                    }
                    IconButton(
                        onClick = action3,
                        content = BatteryScreensKt.cachedLambda8
                    )
                }
            }
            3 -> {
                if (!isLargeScreen) {
                    val action4 = remember(context) {
                        ScreenNavigationAction(context, 4)
                    }
                    IconButton(
                        onClick = action4,
                        content = BatteryScreensKt.cachedLambda11
                    )
                }
            }
            4 -> {
                if (!isLargeScreen) {
                    val action5 = remember(context) {
                        ScreenNavigationAction(context, 5)
                    }
                    IconButton(
                        onClick = action5,
                        content = BatteryScreensKt.cachedLambda14
                    )
                } else {
                    // Keeps a 48dp empty slot on large screens, unlike indices 0–3, 5 and the else
                    // branch, which draw nothing there.
                    Spacer(modifier = Modifier.size(48.dp))
                }
            }
            5 -> {
                if (!isLargeScreen) {
                    val action6 = remember(context) {
                        ScreenNavigationAction(context, 6)
                    }
                    IconButton(
                        onClick = action6,
                        content = BatteryScreensKt.cachedLambda17
                    )
                }
            }
            6 -> {
                if (!isLargeScreen) {
                    val action7 = remember(context) {
                        ScreenNavigationAction(context, 7)
                    }
                    IconButton(
                        onClick = action7,
                        content = BatteryScreensKt.cachedLambda19
                    )
                } else {
                    Spacer(modifier = Modifier.size(48.dp))
                }
            }
            7 -> {
                if (!isLargeScreen) {
                    val action8 = remember(context) {
                        // Index 7 maps to code 15, not 8; the code sequence does not follow the
                        // index.
                        ScreenNavigationAction(context, 15)
                    }
                    IconButton(
                        onClick = action8,
                        content = BatteryScreensKt.cachedLambda22
                    )
                } else {
                    Spacer(modifier = Modifier.size(48.dp))
                }
            }
            else -> {
                // Catches every index outside 0–7, including negative ones, and sends code 16.
                if (!isLargeScreen) {
                    val action9 = remember(context) {
                        ScreenNavigationAction(context, 16)
                    }
                    IconButton(
                        onClick = action9,
                        content = BatteryScreensKt.cachedLambda25
                    )
                }
            }
        }
    }
}
