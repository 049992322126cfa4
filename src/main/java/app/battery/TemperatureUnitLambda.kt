/*
 * Lays out the temperature settings inside the given padding. It draws a title built by B.h_2.j
 * and then a SettingsControls.TemperatureSetting with a fixed 15 to 55 range. The Int unit is
 * mapped to TemperatureUnit, and the Int-based onUnitChange is adapted into a TemperatureUnit
 * callback kept through composer.M and composer.j0.
 */
package app.battery

import app.battery.chart.SettingsControls
import app.battery.chart.TemperatureUnit
import app.battery.ui.UnitChangeLambda
import com.calvetec.batteryrepairlife.R
import androidx.compose.foundation.layout.PaddingValues

/**
 * unit is an Int code, not a TemperatureUnit; only 1 has a special meaning, as shown below.
 */
class TemperatureUnitLambda(
    val isEnabled: Boolean,
    val temperature: Float,
    val unit: Int,
    val onEnabledChange: (Boolean) -> Unit,
    val onTemperatureChange: (Float) -> Unit,
    val onUnitChange: (Int) -> Unit,
) : Function3<Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: Any?, composerArg: Any?, changedFlags: Any?): Any {
        val paddingValues = params as PaddingValues
        val composer = composerArg as V.t_2
        var changed = changedFlags as Int
        // With bits 2 and 4 clear, bit 4 is added if composer.f(paddingValues) is true, else bit
        // 2. For example, 16 with f false becomes 18, which the next line treats as nothing to
        // draw.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(paddingValues)) 4 else 2)
        }
        val shouldCompose = (changed and 0x13) != 18
        if (composer.P(changed and 1, shouldCompose)) {
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.c_2.c, paddingValues
            )
            val measurePolicy = E.x_2.a(E.j.c, h0.c_2.n, composer, 0)
            val hashCode = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = h0.a_2.c(composer, paddedModifier)
            val factory = G0.i_2.b
            composer.c0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            V.B_2.z(composer, G0.i_2.e, measurePolicy)
            V.B_2.z(composer, G0.i_2.d, localMap)
            val keyHashSetter = G0.i_2.f
            if (composer.S || composer.M() != hashCode) {
                fa.a_2.y(hashCode, composer, hashCode, keyHashSetter)
            }
            V.B_2.z(composer, G0.i_2.c, modifier)
            val horizontalPadding = 16f
            val modifierCompanion = h0.m_2.a
            val title = B.h_2.j(modifierCompanion, horizontalPadding, composer, R.string.temperature_settings_title, composer)
            val subtitle = Wa.d_2.C(composer, R.string.reacts_to_current_temperature)
            // The range is fixed here. temperature is passed as given and is not clamped into it
            // by this code.
            val range = 15.0f..55.0f
            // 1 maps to FAHRENHEIT; any other value, such as 0 or 2, maps to CELSIUS.
            val temperatureUnit = if (unit == 1) TemperatureUnit.FAHRENHEIT else TemperatureUnit.CELSIUS
            val onUnitChange = this.onUnitChange
            // A new UnitChangeLambda around onUnitChange is made when composer.f reports the
            // callback changed or composer.M() returns V.l_2.a.
            val callbackChanged = composer.f(onUnitChange)
            var unitHandler = composer.M()
            if (callbackChanged || unitHandler === V.l_2.a) {
                unitHandler = UnitChangeLambda(onUnitChange, 4)
                composer.j0(unitHandler)
            }
            val unitCallback = unitHandler as (TemperatureUnit) -> Unit
            val settingModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, 0.0f, 2)
            // Only the unit callback is wrapped. onEnabledChange and onTemperatureChange go
            // through unchanged.
            SettingsControls.TemperatureSetting(
                title,
                subtitle,
                isEnabled,
                temperature,
                range,
                temperatureUnit,
                onEnabledChange,
                onTemperatureChange,
                unitCallback,
                settingModifier,
                composer,
                805306368,
                0
            )
            composer.q(true)
        } else {
            composer.S()
        }
        return Unit
    }
}
