/*
 * Serves two composable bodies, chosen by which constructor built the object. The list constructor
 * sets variant 0, which lays out padded content with an inner group. That group then shows an
 * action button when disabled, a single text line when the list is empty, or one AppUsageRow per
 * AppUsageInfo followed by a bottom spacer. The tutorial constructor sets variant 1, which runs
 * the supplied content and, when enabled, hands scope.showTutorial to composer.e. The fields are
 * shared between the variants and are cast back to the types each constructor stored.
 */
package app.battery

import android.content.Context
import app.battery.actions.UsageItemClickAction
import app.battery.chart.AppUsageItems
import app.battery.chart.SettingsControls
import app.battery.ui.TutorialState
import app.battery.theme.ThemeColors
import app.battery.theme.ThemeTypography
import tutorial.TutorialOverlay
import charging.AppUsageInfo
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues

/**
 * content, container and owner hold a List, PaddingValues and Context for variant 0, or a d0.d_2,
 * TutorialOverlay and TutorialState for variant 1. enabled and action are used by both variants.
 */
class ForecastListLambda : Function3<Any?, Any?, Any?, Any> {
    val variant: Int
    val content: Any
    val container: Any
    val enabled: Boolean
    val owner: Any
    val action: () -> Unit

    /**
     * Sets variant 1, which invoke reaches through its else branch.
     */
    constructor(content: d0.d_2, scope: TutorialOverlay, enabled: Boolean, step: TutorialState, action: () -> Unit) {
        variant = 1
        this.content = content
        container = scope
        this.enabled = enabled
        owner = step
        this.action = action
    }

    /**
     * Sets variant 0. padding is stored separately from the PaddingValues that invoke later
     * receives as its first argument.
     */
    constructor(enabled: Boolean, action: () -> Unit, content: List<*>, padding: PaddingValues, context: Context) {
        variant = 0
        this.enabled = enabled
        this.action = action
        this.content = content
        container = padding
        owner = context
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        when (variant) {
            0 -> {
                val items = content as List<*>
                val padding = container as PaddingValues
                val context = owner as Context
                val paddingValues = first as PaddingValues
                val composer = second as V.t_2
                var changed = third as Int
                // When bits 2 and 4 are both clear, bit 4 is set if composer.f(paddingValues) is
                // true and bit 2 otherwise. For example, changed = 0 with f true gives 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                // Bits 0x13 are compared with 18. changed = 18 gives false, but 19 (bit 1 set) or
                // 16 with bit 2 added by the step above (18, then tested) behaves by the same
                // rule: 16 with f false becomes 18, so nothing is drawn.
                val shouldCompose = (changed and 0x13) != 18
                if (composer.P(changed and 1, shouldCompose)) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(fill, paddingValues)
                    val top = E.j.c
                    val start = h0.c_2.n
                    val measurePolicy = E.x_2.a(top, start, composer, 0)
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
                    val measurePolicySetter = G0.i_2.e
                    V.B_2.z(composer, measurePolicySetter, measurePolicy)
                    val localMapSetter = G0.i_2.d
                    V.B_2.z(composer, localMapSetter, localMap)
                    val keyHashSetter = G0.i_2.f
                    if (composer.S || composer.M() != hashCode) {
                        fa.a_2.y(hashCode, composer, hashCode, keyHashSetter)
                    }
                    val modifierSetter = G0.i_2.c
                    V.B_2.z(composer, modifierSetter, modifier)
                    // scrollModifier is built from fill and x1.b_2.a(composer). The nested group
                    // repeats the c0, k-or-m0 and V.B_2.z sequence with its own hash.
                    val scrollModifier = x1.b_2.c(fill, x1.b_2.a(composer))
                    val scrollPolicy = E.x_2.a(top, start, composer, 0)
                    val scrollHashCode = composer.T.hashCode()
                    val scrollLocalMap = composer.l()
                    val scrollMaterialized = h0.a_2.c(composer, scrollModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    V.B_2.z(composer, measurePolicySetter, scrollPolicy)
                    V.B_2.z(composer, localMapSetter, scrollLocalMap)
                    if (composer.S || composer.M() != scrollHashCode) {
                        fa.a_2.y(scrollHashCode, composer, scrollHashCode, keyHashSetter)
                    }
                    V.B_2.z(composer, modifierSetter, scrollMaterialized)
                    val modifierCompanion = h0.m_2.a
                    // enabled is tested before the list, so a disabled view shows only the 16f
                    // spacer and the ActionButton wired to action, even when items is not empty.
                    if (!enabled) {
                        composer.Y(-1270902221)
                        val spacing = 16f
                        E.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing))
                        val buttonModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, spacing, 0.0f, 2)
                        SettingsControls.ActionButton(action, buttonModifier, composer, 48, 0)
                        composer.q(false)
                    } else if (items.isEmpty()) {
                        composer.Y(-1270525726)
                        val boxModifier = androidx.compose.foundation.layout.a_2.l(fill, 0.0f, 48f, 1)
                        val boxPolicy = E.q_2.e(h0.c_2.f, false)
                        val boxHashCode = composer.T.hashCode()
                        val boxLocalMap = composer.l()
                        val boxMaterialized = h0.a_2.c(composer, boxModifier)
                        composer.c0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.m0()
                        }
                        V.B_2.z(composer, measurePolicySetter, boxPolicy)
                        V.B_2.z(composer, localMapSetter, boxLocalMap)
                        if (composer.S || composer.M() != boxHashCode) {
                            fa.a_2.y(boxHashCode, composer, boxHashCode, keyHashSetter)
                        }
                        V.B_2.z(composer, modifierSetter, boxMaterialized)
                        val emptyText = Wa.d_2.C(composer, 2131952524)
                        val textStyle = ThemeTypography.current(composer).e
                        S.u1.b(
                            emptyText, null, o0.q_2.b(ThemeColors.current(composer).w, 0.5f), 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530
                        )
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.Y(-1269866914)
                        E.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 8f))
                        val listModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16f, 0.0f, 2)
                        val listPolicy = E.x_2.a(E.j.g(12f), start, composer, 6)
                        val listHashCode = composer.T.hashCode()
                        val listLocalMap = composer.l()
                        val listMaterialized = h0.a_2.c(composer, listModifier)
                        composer.c0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.m0()
                        }
                        V.B_2.z(composer, measurePolicySetter, listPolicy)
                        V.B_2.z(composer, localMapSetter, listLocalMap)
                        if (composer.S || composer.M() != listHashCode) {
                            fa.a_2.y(listHashCode, composer, listHashCode, keyHashSetter)
                        }
                        V.B_2.z(composer, modifierSetter, listMaterialized)
                        composer.Y(390141475)
                        // items is cast to List<AppUsageInfo>. Every entry, including duplicates,
                        // gets its own AppUsageRow, in list order.
                        for (item in items as List<AppUsageInfo>) {
                            val name = item.appName
                            val icon = item.icon
                            val usageTime = item.foregroundTimeMinutes
                            val screenTime = item.backgroundTimeMinutes
                            val percentage = item.usagePercentage
                            // Kotlin's or does not short-circuit, so composer.h(item) is called
                            // even when composer.h(context) is already true. The
                            // UsageItemClickAction is rebuilt when either input changed or when
                            // composer.M() returned V.l_2.a.
                            val inputsChanged = composer.h(context) or composer.h(item)
                            var onClick = composer.M()
                            if (inputsChanged || onClick === V.l_2.a) {
                                onClick = UsageItemClickAction(6, context, item)
                                composer.j0(onClick)
                            }
                            AppUsageItems.AppUsageRow(
                                name, icon, usageTime, screenTime, percentage, null, onClick as () -> Unit, composer, 0
                            )
                        }
                        composer.q(false)
                        composer.q(true)
                        // The spacer height is the constructor's padding bottom value plus 24. For
                        // example, a bottom padding of 56 gives 80. It does not use the
                        // paddingValues applied to the outer modifier.
                        E.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, padding.calculateBottomPadding().value + 24))
                        composer.q(false)
                    }
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                // Reached for variant 1. Any variant other than 0 lands here.
                val contentLambda = content as d0.d_2
                val scope = container as TutorialOverlay
                val step = owner as TutorialState
                val boxScope = first as BoxWithConstraintsScope
                val composer = second as V.t_2
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(boxScope)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                if (composer.P(changed and 1, shouldCompose)) {
                    // constraints is read from the BoxWithConstraintsScope before the content runs
                    // and is captured by the showTutorial lambda below.
                    val constraints = boxScope.constraints
                    // The content lambda runs on every composing pass, whether or not enabled is
                    // true.
                    contentLambda.invoke(scope, composer.c, 0)
                    if (enabled) {
                        composer.Y(2140952543)
                        // Unlike the per-item handlers, this one has no input check. R0.A_2(14) is
                        // created only when composer.M() returns V.l_2.a, and the stored object is
                        // reused after that.
                        var dismissHandler = composer.M()
                        if (dismissHandler === V.l_2.a) {
                            dismissHandler = R0.A_2(14)
                            composer.j0(dismissHandler)
                        }
                        // showTutorial is not called directly. It is wrapped in a lambda given to
                        // composer.e, carrying step, the captured constraints, action and the
                        // dismiss handler.
                        composer.e { scope.showTutorial(step, constraints, action, dismissHandler as (Int) -> Unit) }
                    } else {
                        composer.Y(2139891692)
                    }
                    composer.q(false)
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }
}
