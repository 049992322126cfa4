package app.battery.chart

import androidx.compose.ui.Modifier
import V.t_2

/** The settings controls as the merged bodies call them, with the composer passed in. */
object SettingsControls {
    @JvmStatic
    fun TemperatureSetting(
        title: String,
        description: String,
        enabled: Boolean,
        value: Float,
        range: ClosedFloatingPointRange<Float>,
        unit: TemperatureUnit?,
        onEnabledChange: (Boolean) -> Unit,
        onValueChange: (Float) -> Unit,
        onUnitChange: (TemperatureUnit) -> Unit,
        modifier: Modifier,
        composer: t_2,
        changed: Int,
        mask: Int,
    ) = composer.e {
        TemperatureSetting(title, description, enabled, value, range, unit, onEnabledChange, onValueChange, onUnitChange, modifier)
    }
}
