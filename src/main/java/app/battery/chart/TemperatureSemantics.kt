/*
 * Sets a label and one of two descriptions on the object it receives, choosing the description by
 * comparing the current value of unitState with the unit that mode selects.
 */
package app.battery.chart

class TemperatureSemantics(
    val label: String,
    val fahrenheitDescription: String,
    val celsiusDescription: String,
    val unitState: V.f0_2,
    val mode: Int,
) : (O0.k) -> Unit {

    override fun invoke(semanticsProperty: O0.k) {
        // Mode 0 tests FAHRENHEIT and any other value tests CELSIUS. The second constructor
        // argument is used when that unit is current and the third otherwise; for example, mode 1
        // with CELSIUS stored gives fahrenheitDescription.
        when (mode) {
            0 -> {
                O0.x_2.b(semanticsProperty, label)
                O0.x_2.d(
                    semanticsProperty,
                    if ((unitState.getValue() as TemperatureUnit) == TemperatureUnit.FAHRENHEIT) {
                        fahrenheitDescription
                    } else {
                        celsiusDescription
                    }
                )
            }

            else -> {
                O0.x_2.b(semanticsProperty, label)
                O0.x_2.d(
                    semanticsProperty,
                    if ((unitState.getValue() as TemperatureUnit) == TemperatureUnit.CELSIUS) {
                        fahrenheitDescription
                    } else {
                        celsiusDescription
                    },
                )
            }
        }
    }

}
