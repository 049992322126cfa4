/*
 * Builds the top bar for one settings section, selected by the action field, by calling S.i_2.b
 * with a title from SettingsScreens. The navigation icon is a TopBarIconLambda wrapping onAction,
 * and the actions slot is a TopBarContent (imported as SettingsTopBarActions) given context and
 * isEnabled. Both are passed through d0.i_2.d with a fixed key per branch. Branch 1 wraps its bar
 * in an extra group and passes no y1_2.c colour argument.
 */
package app.battery

import S.y1_2
import android.content.Context
import app.battery.TopBarContent as SettingsTopBarActions
import app.battery.theme.ThemeColors
import app.battery.ui.TopBarIconLambda

/**
 * action selects the branch in invoke. onAction, context and isEnabled are forwarded unchanged
 * into the icon and actions lambdas.
 */
class SettingsSectionLambda(
    val onAction: () -> Unit,
    val isEnabled: Boolean,
    val context: Context,
    val action: Int,
) : Function2<Any?, Any?, Any> {

    // Each variant renders the top app bar of one settings section.
    override fun invoke(params: Any?, changedFlags: Any?): Any {
        // The mapping is 0 products, 1 feature tips, 2 subscription, 3 temperature unit, 4 cache
        // management, and any other value, such as 5 or -1, the about screen.
        when (action) {
            0 -> {
                val composer = params as V.t_2
                val changed = changedFlags as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.P(changed and 1, shouldCompose)) {
                    val title = SettingsScreens.productsTitle
                    // Across the branches, TopBarIconLambda codes run from 3 to 8 in order.
                    // SettingsTopBarActions codes are 0, 1, 2, 3, 5 and 8.
                    val navigationIcon = d0.i_2.d(1028562788, TopBarIconLambda(3, onAction), composer)
                    val actions = d0.i_2.d(863543053, SettingsTopBarActions(0, context, isEnabled), composer)
                    val topBarDefault = y1_2.a
                    // The colour argument is built by y1_2.c from ThemeColors r and w, read at
                    // each call.
                    S.i_2.b(
                        title, null, navigationIcon, actions, 0.0f, null,
                        y1_2.c(ThemeColors.current(composer).r, 0L, ThemeColors.current(composer).w, 0L, composer, 22),
                        null, composer, 12586374, 50
                    )
                } else {
                    composer.S()
                }
            }
            // This branch alone runs the c0, k-or-m0 and V.B_2.z sequence before the bar and
            // closes with composer.q(true).
            1 -> {
                val composer = params as V.t_2
                val changed = changedFlags as Int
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
                    if (composer.S || composer.M() != hashCode) {
                        fa.a_2.y(hashCode, composer, hashCode, keyHashSetter)
                    }
                    V.B_2.z(composer, G0.i_2.c, modifier)
                    // Passes null where the other branches pass a y1_2.c value, with a different
                    // last flag, 242 instead of 178.
                    S.i_2.b(
                        SettingsScreens.featureTipsTitle, null,
                        d0.i_2.d(746245443, TopBarIconLambda(4, onAction), composer),
                        d0.i_2.d(1081928556, SettingsTopBarActions(1, context, isEnabled), composer),
                        0.0f, null, null, null, composer, 3462, 242
                    )
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
            2 -> {
                val composer = params as V.t_2
                val changed = changedFlags as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.P(changed and 1, shouldCompose)) {
                    val title = SettingsScreens.subscriptionTitle
                    val navigationIcon = d0.i_2.d(1254015428, TopBarIconLambda(5, onAction), composer)
                    val actions = d0.i_2.d(-523991749, SettingsTopBarActions(2, context, isEnabled), composer)
                    val topBarDefault = y1_2.a
                    S.i_2.b(
                        title, null, navigationIcon, actions, 0.0f, null,
                        y1_2.c(ThemeColors.current(composer).r, 0L, ThemeColors.current(composer).w, 0L, composer, 22),
                        null, composer, 3462, 178
                    )
                } else {
                    composer.S()
                }
            }
            3 -> {
                val composer = params as V.t_2
                val changed = changedFlags as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.P(changed and 1, shouldCompose)) {
                    val title = SettingsScreens.temperatureUnitTitle
                    val navigationIcon = d0.i_2.d(-382839564, TopBarIconLambda(6, onAction), composer)
                    val actions = d0.i_2.d(1111364907, SettingsTopBarActions(3, context, isEnabled), composer)
                    val topBarDefault = y1_2.a
                    S.i_2.b(
                        title, null, navigationIcon, actions, 0.0f, null,
                        y1_2.c(ThemeColors.current(composer).r, 0L, ThemeColors.current(composer).w, 0L, composer, 22),
                        null, composer, 3462, 178
                    )
                } else {
                    composer.S()
                }
            }
            4 -> {
                val composer = params as V.t_2
                val changed = changedFlags as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.P(changed and 1, shouldCompose)) {
                    val title = SettingsScreens.cacheManagementTitle
                    val navigationIcon = d0.i_2.d(-293908482, TopBarIconLambda(7, onAction), composer)
                    val actions = d0.i_2.d(171035381, SettingsTopBarActions(5, context, isEnabled), composer)
                    val topBarDefault = y1_2.a
                    S.i_2.b(
                        title, null, navigationIcon, actions, 0.0f, null,
                        y1_2.c(ThemeColors.current(composer).r, 0L, ThemeColors.current(composer).w, 0L, composer, 22),
                        null, composer, 3462, 178
                    )
                } else {
                    composer.S()
                }
            }
            else -> {
                // Reached for every action value not matched above, so an unexpected value shows
                // the about bar rather than failing.
                val composer = params as V.t_2
                val changed = changedFlags as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.P(changed and 1, shouldCompose)) {
                    val title = SettingsScreens.aboutTitle
                    val navigationIcon = d0.i_2.d(-1741447080, TopBarIconLambda(8, onAction), composer)
                    val actions = d0.i_2.d(1086332687, SettingsTopBarActions(8, context, isEnabled), composer)
                    val topBarDefault = y1_2.a
                    S.i_2.b(
                        title, null, navigationIcon, actions, 0.0f, null,
                        y1_2.c(ThemeColors.current(composer).r, 0L, ThemeColors.current(composer).w, 0L, composer, 22),
                        null, composer, 3462, 178
                    )
                } else {
                    composer.S()
                }
            }
        }
        // Every branch, including the skipped ones that call composer.S(), ends here with Unit.
        return Unit
    }
}
