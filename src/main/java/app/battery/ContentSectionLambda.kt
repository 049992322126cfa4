/*
 * Draws a block of settings rows, each through SettingsScreens.composeNavigationRow. The rows are
 * the charging slider, a battery line whose text depends on isVisible, ideal charging, analytics
 * and, only when isEnabled is true, a scroll row. Each row's click handler is a
 * ScreenNavigationAction built from the stored context and a code from 10 to 14. Handlers are kept
 * across calls through composer.M and composer.j0, and a new one is built only when
 * composer.h(context) reports true.
 */
package app.battery

import android.content.Context
import com.calvetec.batteryrepairlife.R

/**
 * Holds only read-only inputs. invoke receives the composer and the change flags untyped, so
 * anything other than a V.t_2 and an Int fails with ClassCastException at the casts.
 */
class ContentSectionLambda(
    val context: Context,
    val isVisible: Boolean,
    val isEnabled: Boolean,
) : Function2<Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: Any?, changedFlags: Any?): Any {
        val composer = params as V.t_2
        val changed = changedFlags as Int
        // Only the low two bits are tested: changed = 2 makes shouldCompose false, while 0, 1 or 3
        // make it true. changed and 1 is passed to composer.P on its own.
        val shouldCompose = (changed and 3) != 2
        if (composer.P(changed and 1, shouldCompose)) {
            val measurePolicy = E.x_2.a(E.j.c, h0.c_2.n, composer, 0)
            val hashCode = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = h0.a_2.c(composer, h0.m_2.a)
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
            // fa.a_2.y runs only when composer.S is true or when composer.M() differs from the
            // hash of composer.T taken above; otherwise it is skipped.
            if (composer.S || composer.M() != hashCode) {
                fa.a_2.y(hashCode, composer, hashCode, keyHashSetter)
            }
            V.B_2.z(composer, G0.i_2.c, modifier)
            val chargingTitle = Wa.d_2.C(composer, R.string.charging_slider)
            val context = this.context
            val contextChanged = composer.h(context)
            var chargingAction = composer.M()
            val empty = V.l_2.a
            // The object returned by composer.M() becomes the click handler. A new
            // ScreenNavigationAction is made and handed to composer.j0 only when
            // composer.h(context) is true or that object is V.l_2.a itself. The same check repeats
            // for each row below, with codes 11 to 14.
            if (contextChanged || chargingAction === empty) {
                chargingAction = ScreenNavigationAction(context, 10)
                composer.j0(chargingAction)
            }
            SettingsScreens.composeNavigationRow(
                R.drawable.ic_confirm_path, chargingTitle, chargingAction as () -> Unit, true, false, composer, 3072, 16
            )
            // isVisible true picks the text saying fullscreen takes more battery; false picks the
            // battery-saving text.
            val batteryTitle = Wa.d_2.C(
                composer,
                if (isVisible) R.string.fullscreen_takes_more_battery else R.string.fullscreen_save_battery
            )
            val batteryContextChanged = composer.h(context)
            var batteryAction = composer.M()
            if (batteryContextChanged || batteryAction === empty) {
                batteryAction = ScreenNavigationAction(context, 11)
                composer.j0(batteryAction)
            }
            SettingsScreens.composeNavigationRow(
                R.drawable.ic_active_path, batteryTitle, batteryAction as () -> Unit, false, false, composer, 0, 24
            )
            val idealTitle = Wa.d_2.C(composer, R.string.adaptive_charging_ideal_header)
            val idealContextChanged = composer.h(context)
            var idealAction = composer.M()
            if (idealContextChanged || idealAction === empty) {
                idealAction = ScreenNavigationAction(context, 12)
                composer.j0(idealAction)
            }
            SettingsScreens.composeNavigationRow(
                R.drawable.ic_charging_path, idealTitle, idealAction as () -> Unit, false, false, composer, 0, 24
            )
            val analyticsTitle = Wa.d_2.C(composer, R.string.analytics_and_progress_title)
            val analyticsContextChanged = composer.h(context)
            var analyticsAction = composer.M()
            if (analyticsContextChanged || analyticsAction === empty) {
                analyticsAction = ScreenNavigationAction(context, 13)
                composer.j0(analyticsAction)
            }
            val analyticsCallback = analyticsAction as () -> Unit
            val isEnabled = this.isEnabled
            // The fifth argument is true only for the last row shown. With isEnabled false the
            // analytics row is last and gets true; with isEnabled true the scroll row follows it
            // and gets true.
            SettingsScreens.composeNavigationRow(
                R.drawable.ic_not_charging_path, analyticsTitle, analyticsCallback, false, !isEnabled, composer, 0, 8
            )
            if (isEnabled) {
                composer.Y(-1407590472)
                val scrollTitle = Wa.d_2.C(composer, R.string.scroll_for_more_content)
                val scrollContextChanged = composer.h(context)
                var scrollAction = composer.M()
                if (scrollContextChanged || scrollAction === empty) {
                    scrollAction = ScreenNavigationAction(context, 14)
                    composer.j0(scrollAction)
                }
                SettingsScreens.composeNavigationRow(
                    R.drawable.ic_temperature_path, scrollTitle, scrollAction as () -> Unit, false, true, composer, 24576, 8
                )
            } else {
                composer.Y(-1422984948)
            }
            // Both branches of the isEnabled check pass different constants to composer.Y and then
            // reach composer.q(false) and composer.q(true) here.
            composer.q(false)
            composer.q(true)
        } else {
            composer.S()
        }
        return Unit
    }
}
