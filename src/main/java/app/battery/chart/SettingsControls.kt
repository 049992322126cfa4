/*
 * Composable adapters that take a composer and two integer flags and draw their setting control
 * inside that composer. TemperatureSetting hands all ten setting arguments to the
 * TemperatureSetting overload in the same order, and ActionButton draws a single button.
 */
package app.battery.chart

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvetec.batteryrepairlife.R
import V.t_2

/** The settings controls as the merged bodies call them, with the composer passed in; ActionButton asks for usage access. */
object SettingsControls {
    /**
     * The changed and mask flags are not passed on; only the ten setting arguments reach the inner
     * call.
     */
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

    /**
     * The label is always the usage-access title string, whatever the caller wants; modifier goes
     * straight to the button.
     */
    @JvmStatic
    fun ActionButton(onClick: () -> Unit, modifier: Modifier, composer: t_2, changed: Int, defaults: Int) = composer.e {
        Button(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.usage_access_title)) }
    }
}
