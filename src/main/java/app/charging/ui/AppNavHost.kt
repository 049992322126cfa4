package app.charging.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.battery.chart.ActionCallback
import app.battery.chart.DispatchLambda

/**
 * The app's route graph (DispatchLambda kind 1), starting on the overview. A screen that expands
 * to full screen (the overview's AI tip) reports it through [onFullScreenChange].
 */
@Composable
fun AppNavHost(navController: NavHostController, modifier: Modifier, onFullScreenChange: (Boolean) -> Unit) {
    val onAiTipExpandedChange: ActionCallback = remember(onFullScreenChange) { { expanded -> onFullScreenChange(expanded as Boolean) } }
    NavHost(navController, startDestination = "overview", modifier = modifier) {
        DispatchLambda(PaddingValues(), navController, onAiTipExpandedChange)(this)
    }
}
