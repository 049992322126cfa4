/*
 * Builds a column of three ToggleCard rows: two battery percentage limits and a temperature. Each
 * row shows its formatted value only while its show flag is set, or an empty string otherwise, and
 * passes taps to its own callback. isFirst and isLast mark the outer rows.
 */
package app.battery

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.util2.AppUtils
import kotlin.math.roundToInt

class BatterySettingsFields(
    private val showValue: Boolean,
    private val valueLimit: Float,
    private val onValueChange: () -> Unit,
    private val showSecondValue: Boolean,
    private val secondValue: Float,
    private val onSecondChange: () -> Unit,
    private val showTemperature: Boolean,
    private val unit: Int,
    private val temperature: Float,
    private val onTemperatureChange: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column {
            ToggleCard(
                iconRes = 2131231038,
                title = stringResource(2131952251),
                value = if (showValue) AppUtils.formatPercent(valueLimit.toInt()) else "",
                onValueChange = onValueChange,
                isFirst = true
            )

            ToggleCard(
                iconRes = 2131231039,
                title = stringResource(2131952249),
                value = if (showSecondValue) AppUtils.formatPercent(secondValue.toInt()) else "",
                onValueChange = onSecondChange
            )

            val title = stringResource(2131952262)
            // Temperature is treated as Celsius. For example, 25.0 with unit 1 becomes 25*9/5+32 =
            // 77.0 and rounds to "77°F", while 36.6 with any other unit rounds to "37°C".
            val value = if (showTemperature) {
                // unit 1 shows Fahrenheit, otherwise Celsius
                val tempVal = if (unit == 1) (temperature * 9.0f / 5.0f) + 32.0f else temperature
                val unitStr = if (unit == 1) "\u00b0F" else "\u00b0C"
                "${tempVal.roundToInt()}$unitStr"
            } else ""

            ToggleCard(
                iconRes = 2131231040,
                title = title,
                value = value,
                onValueChange = onTemperatureChange,
                isLast = true
            )
        }
    }
}
