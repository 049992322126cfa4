package app.battery.screens

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.battery.ChargingRoute
import app.battery.HistoryRoute
import app.battery.NavigationAction
import app.battery.SettingsRoute
import app.battery.SettingsScreenContent
import app.battery2.ChargingSpeedCalculator
import app.battery3.NavController
import app.charging.ChargeLimitViewModel
import com.calvetec.batteryrepairlife.App

/**
 * The settings-graph routes by kind: 3 the settings screen, 4 to 6 the charging, low battery and
 * temperature alarms. Kinds 0 (battery style), 1 (app usage) and 2 (battery details) draw nothing yet.
 */
@Composable
fun SettingsScreenFactory(modifier: PaddingValues, navController: NavHostController, kind: Int) {
    val context = LocalContext.current
    val viewModel: ChargeLimitViewModel = viewModel(factory = (context.applicationContext as App).viewModelFactory)
    val navigator = remember(navController) { NavController(navController) }
    val navigate = { variant: Int -> { NavigationAction(navigator, variant).invoke(); Unit } }
    when (kind) {
        3 -> {
            val settings by viewModel.chargeLimitState.collectAsState()
            val batteryState = remember { ChargingSpeedCalculator(context).readBatteryStatus() }
            val themeMode = remember { mutableFloatStateOf(0f) }
            SettingsScreenContent(
                false, context, modifier,
                settings.chargingAlarmEnabled, settings.chargingAlarmValue, navigate(7),
                settings.batteryLowAlarmEnabled, settings.batteryLowAlarmValue, navigate(8),
                settings.temperatureAlarmEnabled, settings.temperatureUnit, settings.temperatureAlarmValue,
                navigate(9),
                batteryState, {}, themeMode, isSystemInDarkTheme(),
            )(modifier)
        }
        4 -> SettingsRoute(Modifier.padding(modifier), navigator, viewModel)
        5 -> ChargingRoute(Modifier.padding(modifier), navigator, viewModel)
        6 -> HistoryRoute(Modifier.padding(modifier), navigator, viewModel)
    }
}
