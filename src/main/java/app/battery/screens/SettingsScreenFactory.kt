/*
 * Picks the settings-area screen to compose for a numeric kind. The screens that need charge-limit
 * state share one ChargeLimitViewModel from the app's factory.
 */
package app.battery.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.battery.AppUsageRoute
import app.battery.BatteryDetailsRoute
import app.battery.ChargingRoute
import app.battery.DischargingRoute
import app.battery.OptionsScreen
import app.battery.SettingsRoute
import app.battery.TemperatureRoute
import app.charging.ChargeLimitViewModel
import com.calvetec.batteryrepairlife.App

/**
 * The screen of a route by kind: 0 battery style, 1 app usage details, 2 battery details,
 * 3 settings, 4 charging alarm, 5 low battery alarm, 6 temperature alarm.
 */
@Composable
fun SettingsScreenFactory(modifier: PaddingValues, navController: NavHostController, kind: Int) {
    // viewModel() scopes the instance to the current ViewModelStoreOwner, so screens composed
    // under the same owner read the same charge-limit state.
    val viewModel: ChargeLimitViewModel = viewModel(factory = (LocalContext.current.applicationContext as App).viewModelFactory)
    when (kind) {
        0 -> OptionsScreen(modifier, navController, viewModel)
        // App usage and battery details take no view model, only padding and navigation.
        1 -> AppUsageRoute(modifier, navController)
        2 -> BatteryDetailsRoute(modifier, navController)
        3 -> SettingsRoute(modifier, navController, viewModel)
        4 -> ChargingRoute(modifier, navController, viewModel)
        5 -> DischargingRoute(modifier, navController, viewModel)
        // A kind outside 0 to 6 matches no branch and composes nothing.
        6 -> TemperatureRoute(modifier, navController, viewModel)
    }
}
