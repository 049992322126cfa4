/*
 * Packs five unrelated behaviours into one function object, and the integer `kind` chooses which
 * one runs. Kind 0 snaps a slider value and reports it in Celsius. Kind 1 registers the app's
 * navigation routes. Kind 2 reads a remote config value. Kind 3 registers a back-press callback
 * for the life of a DisposableEffect. Any other kind registers a key with a state holder. The
 * fields `callback`, `first` and `second` are untyped, and each branch casts them to the types
 * that branch expects. If an instance is built with the wrong kind for its arguments, it fails
 * with a ClassCastException when invoked, not when constructed.
 */
package app.battery.chart

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.battery.charging.ChargingEffectScreen
import app.battery.config.RemoteConfigHolder
import app.battery.screens.OverviewScreen
import app.battery.screens.SettingsScreenFactory
import kotlin.math.round
import kotlin.math.roundToInt

class DispatchLambda(
    val callback: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * This constructor builds a kind-1 instance. The callback goes into `callback`, the padding
     * into `first` and the controller into `second`, which is the layout the kind-1 branch casts
     * back.
     */
    constructor(
        composableFactory: PaddingValues,
        navController: NavHostController,
        onAiTipExpandedChange: ActionCallback,
    ) : this(onAiTipExpandedChange, composableFactory, navController, 1)

    // kind selects which of the merged bodies runs
    override fun invoke(input: Any?): Any? {
        if (kind == 0) {
            // `input` must be a Float. For example, 71.6f rounds to 72.0f here and snaps to the
            // Int 72.
            val rawValue = round(input as Float)
            val snappedValue = rawValue.roundToInt()
            val sliderValue = first as MutableIntState
            val temperatureUnit = second as MutableState<TemperatureUnit>
            // The state is written only when the snapped value differs, so repeated drags that
            // land on the same integer make no state write.
            if (snappedValue != sliderValue.intValue) {
                sliderValue.intValue = snappedValue
            }

            // The callback always receives the value in Celsius.
            val convertedValue =
                if (temperatureUnit.value == TemperatureUnit.CELSIUS) {
                    // The Fahrenheit value is rounded before conversion, so the Celsius result can
                    // be fractional. For example, 72 becomes (72 − 32) × 5 / 9 ≈ 22.22.
                    rawValue
                } else {
                    (rawValue - 32.0f) * 5.0f / 9.0f
                }
            (callback as ActionCallback)(convertedValue)
            return Unit
        }

        // Here `input` is the NavGraphBuilder. Every destination captures the same padding values
        // and controller, and the route strings must match the ones other screens navigate to.
        if (kind == 1) {
            val composableFactory = first as PaddingValues
            val navController = second as NavHostController
            val onAiTipExpandedChange = callback as ActionCallback
            val navBuilder = input as NavGraphBuilder
            navBuilder.composable("charging_effect") { ChargingEffectScreen(composableFactory) }
            navBuilder.composable("overview") {
                OverviewScreen(
                    modifier = composableFactory,
                    navController = navController,
                    onAiTipExpandedChange = onAiTipExpandedChange,
                )
            }
            navBuilder.composable("app_usage_details") {
                // Each route passes a different `kind` number to SettingsScreenFactory, and that
                // number is the only thing that differs between these destinations.
                SettingsScreenFactory(
                    modifier = composableFactory,
                    navController = navController,
                    kind = 1,
                )
            }
            navBuilder.composable("battery_details") {
                SettingsScreenFactory(
                    modifier = composableFactory,
                    navController = navController,
                    kind = 2,
                )
            }

            // This nests a graph under the route "settings_graph" whose start destination is
            // "settings". Navigating to "settings_graph" therefore opens the "settings" entry
            // first.
            navBuilder.navigation(
                startDestination = "settings",
                route = "settings_graph",
            ) {
                composable("settings") {
                    SettingsScreenFactory(
                        modifier = composableFactory,
                        navController = navController,
                        kind = 3,
                    )
                }
                composable("settings/charging_alarm") {
                    SettingsScreenFactory(
                        modifier = composableFactory,
                        navController = navController,
                        kind = 4,
                    )
                }
                composable("settings/discharging_alarm") {
                    SettingsScreenFactory(
                        modifier = composableFactory,
                        navController = navController,
                        kind = 5,
                    )
                }
                composable("settings/temperature_alarm") {
                    SettingsScreenFactory(
                        modifier = composableFactory,
                        navController = navController,
                        kind = 6,
                    )
                }
                composable("settings/battery_style") {
                    SettingsScreenFactory(
                        modifier = composableFactory,
                        navController = navController,
                        kind = 0,
                    )
                }
            }
            return Unit
        }

        // Here `second` is the config key and `first` is a default value. Only the runtime type of
        // `first` is used, to pick the getter; its value is never returned. `input` is ignored.
        if (kind == 2) {
            val firebaseRemoteConfigHolder = callback as RemoteConfigHolder
            val updateTitle = second as String
            val firebaseRemoteConfig = firebaseRemoteConfigHolder.firebaseRemoteConfig
            // The type of the default value picks the remote config getter.
            return when (first) {
                is String -> firebaseRemoteConfig.getString(updateTitle)
                is Boolean -> firebaseRemoteConfig.getBoolean(updateTitle)
                is Long -> firebaseRemoteConfig.getLong(updateTitle)
                is Double -> firebaseRemoteConfig.getDouble(updateTitle)
                is Int -> firebaseRemoteConfig.getLong(updateTitle).toInt()
                else -> error("Unsupported type")
            }
        }

        // The callback is bound to `lifecycleOwner`, and the returned dispose handler removes it.
        // Leaving the composition therefore unregisters the callback even if the lifecycle is
        // still active.
        if (kind == 3) {
            val backDispatcher = callback as OnBackPressedDispatcher
            val lifecycleOwner = first as LifecycleOwner
            val backCallback = second as OnBackPressedCallback
            val scope = input as DisposableEffectScope
            backDispatcher.addCallback(lifecycleOwner, backCallback)
            return scope.onDispose { backCallback.remove() }
        }

        // This branch runs for every kind not matched above.
        val stateHolder = callback as e0.e_2
        val registry = second as e0.j
        val registries = stateHolder.c
        val key = first
        // The duplicate check comes before either mutation. A key for which `registries.b(key)` is
        // true fails with an IllegalArgumentException naming the key, and leaves `stateHolder.b`
        // and `registries` untouched.
        require(!registries.b(key)) { "Key $key was used multiple times " }
        stateHolder.b.remove(key)
        registries.m(key, registry)
        return e0.d_2(stateHolder, key, registry, 0)
    }
}
