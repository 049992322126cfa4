/*
 * Composes the home route with three view models from the application's factory. It passes them to
 * HomeRoute along with a wrapped navigator, and pads the content by the given insets.
 */
package app.battery.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.battery.HomeRoute
import app.battery3.NavController
import app.battery.chart.ActionCallback
import app.charging.BatteryDashboardViewModel
import app.charging.BatteryDetailsViewModel
import app.charging.BatteryHealthViewModel
import com.calvetec.batteryrepairlife.App

/** The overview route: the home screen with its three view models from the app's factory. */
@Composable
fun OverviewScreen(modifier: PaddingValues, navController: NavHostController, onAiTipExpandedChange: ActionCallback) {
    // The cast requires the application object to be App; any other Application throws
    // ClassCastException.
    val factory = (LocalContext.current.applicationContext as App).viewModelFactory
    val details: BatteryDetailsViewModel = viewModel(factory = factory)
    val dashboard: BatteryDashboardViewModel = viewModel(factory = factory)
    val health: BatteryHealthViewModel = viewModel(factory = factory)
    // Keying remember on navController keeps one wrapper per controller across recompositions.
    HomeRoute(Modifier.padding(modifier), remember(navController) { NavController(navController) }, details, dashboard, health)
}
