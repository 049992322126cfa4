package app.battery.ui

import app.battery.chart.TemperatureUnit

/** Hands a chosen temperature unit on as its number (0 Celsius, 1 Fahrenheit). */
class UnitChangeLambda(val onUnitChange: (Int) -> Unit, val kind: Int) : (TemperatureUnit) -> Unit {
    override fun invoke(unit: TemperatureUnit) = onUnitChange(unit.ordinal)
}
