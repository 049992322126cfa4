/*
 * Checks the display formatters for health labels, temperature, durations, counts, percentages,
 * charging speed and hour labels. Each test sets the default locale, and the @After method
 * restores the one captured at construction.
 */
package app.util2

import android.content.Context
import app.battery.chart.TemperatureUnit
import app.battery2.BatteryHealthLevel
import app.battery2.ChargingData
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun formattersApplyTheirUnitsAndLimits() {
        Locale.setDefault(Locale.US)
        assertEquals("Good", AppUtils.getHealthLabel(context, BatteryHealthLevel.GOOD))
        assertEquals("Normal", AppUtils.getHealthLabel(context, BatteryHealthLevel.NORMAL))
        assertEquals("Bad", AppUtils.getHealthLabel(context, BatteryHealthLevel.BAD))

        // The raw value is in tenths of a degree: 365 is 36.5 °C, shown rounded as 37. In
        // Fahrenheit, 36.5 × 9 / 5 + 32 = 97.7, shown as 98.
        assertEquals("37°C", AppUtils.formatTemperature(context, 365, TemperatureUnit.CELSIUS))
        assertEquals("98°F", AppUtils.formatTemperature(context, 365, TemperatureUnit.FAHRENHEIT))

        assertEquals("Unknown", AppUtils.formatDuration(context, 0))
        // 59,000 ms is under a minute and comes out as 0m; 5,400,000 ms below is 90 minutes.
        assertEquals("0m", AppUtils.formatDuration(context, 59_000))
        assertEquals("1h 30m", AppUtils.formatDuration(context, 5_400_000))
        // 259,200,000 ms is exactly 72 hours and is still shown; one millisecond more becomes
        // "Very long".
        assertEquals("72h", AppUtils.formatDuration(context, 259_200_000))
        assertEquals("Very long", AppUtils.formatDuration(context, 259_200_001))

        assertEquals("1,234 mAh", AppUtils.formatCount(context, 1234))
        assertEquals("45%", AppUtils.formatPercent(45))

        assertEquals("Unplugged", AppUtils.formatChargingSpeed(context, null))
        assertEquals("12.35 W", AppUtils.formatChargingSpeed(context, ChargingData(2500, 4900, 12.345)))
        // When its second value is 0, the data is shown as a current in mA instead of a wattage.
        assertEquals("1,500 mA", AppUtils.formatChargingSpeed(context, ChargingData(1500, 0, 7.0)))
    }

    @Test
    fun hourLabelsFollowTheLocaleClock() {
        Locale.setDefault(Locale.US)
        // Hour 47 shows as 11pm, since 47 − 24 = 23.
        assertEquals(listOf("12am", "9am", "12pm", "1pm", "11pm"), listOf(0, 9, 12, 13, 47).map(AppUtils::formatHourOfDay))

        Locale.setDefault(Locale.GERMANY)
        assertEquals("9:00", AppUtils.formatHourOfDay(9))
        Locale.setDefault(Locale.KOREA)
        assertEquals("21:00", AppUtils.formatHourOfDay(21))
    }
}
