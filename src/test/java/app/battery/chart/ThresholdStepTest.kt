/*
 * Drives the slider and unit-toggle actions through one recording callback: each invoke appends
 * the value it reports to sent, so every assertion reads the whole sequence in call order.
 */
package app.battery.chart

import org.junit.Assert.assertEquals
import org.junit.Test

class ThresholdStepTest {
    private val sent = mutableListOf<Any?>()
    private val record: (Any?) -> Any? = { sent += it }

    @Test
    fun stepsMoveByFiveAndStayInsideTheRange() {
        SliderSettingsAction(80f, 50f..100f, record, 0).invoke()
        // 98 + 5 = 103 is clamped to the top of the range, 100.
        SliderSettingsAction(98f, 50f..100f, record, 0).invoke()
        // 52 − 5 = 47 is raised to the bottom of the range, 50.
        SliderSettingsAction(52f, 50f..100f, record, 1).invoke()
        SliderSettingsAction(20f, 15f..55f, record, 3).invoke()
        assertEquals(listOf<Any?>(85f, 100f, 50f, 15f), sent)
    }

    @Test
    fun unitToggleFlipsAndReportsTheNewUnit() {
        val unit = androidx.compose.runtime.mutableStateOf(TemperatureUnit.CELSIUS)
        TemperatureToggleAction(record, unit, 2).invoke()
        assertEquals(TemperatureUnit.FAHRENHEIT, unit.value)
        TemperatureToggleAction(record, unit, 2).invoke()
        assertEquals(listOf<Any?>(TemperatureUnit.FAHRENHEIT, TemperatureUnit.CELSIUS), sent)
    }
}
