/*
 * Builds the body of a temperature card as a function of three arguments, of which only the
 * composer is read. It emits one root column holding a divider line, a header row with a title and
 * two unit options, a row with the current temperature, a slider, and a row with the two ends of
 * range. Each pass reads the current unit from unitState to decide which option gets the indicator
 * and the highlighted text color. The click actions, semantics blocks, interaction sources and
 * slider callback are read back with M() and only rebuilt, then passed to j0, when M() gives the
 * V.l_2.a marker or f reports an input as changed.
 */
package app.battery.chart

import S.G0_2
import S.H0_2
import androidx.compose.foundation.Indication
import androidx.compose.material3.SliderColors
import S.e1_2
import S.k1_2
import S.p1_2
import S.u1
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import app.battery.chart.DispatchLambda as TemperatureSliderChange
import app.battery.chart.TemperatureToggleAction as TemperatureUnitClick
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * onUnitToggle and unitState go into both options' click actions, and unitState also goes into
 * their semantics and the slider callback. temperature is both the slider value and the displayed
 * number, and numberPattern is joined to every displayed number. onDetailsClick and forecast are
 * wrapped into the slider callback. range is passed to the slider, and its a and b fields are
 * shown as the two end labels.
 */
class TemperatureCardContent(
    val onUnitToggle: (TemperatureUnit) -> Unit,
    val unitState: V.f0_2,
    val temperature: Float,
    val numberPattern: String,
    val onDetailsClick: (Float) -> Unit,
    val range: na.d_2,
    val forecast: MutableIntState,
) : (AnimatedVisibilityScope, V.m_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: V.m_2, changed: Int) {
        // The cast gives access to S, c0, k, m0, M, j0, f, Y and q on the concrete type; any other
        // composer type fails here with ClassCastException.
        val composerImpl = composer as V.t_2
        // 16f goes into the root modifier, into E.j.g for the root arrangement, and into the
        // divider, header, current-value and range row modifiers, so changing it moves all of them
        // together.
        val sectionSpacing = 16f
        // Every chain except the options row, the indicators and the click areas starts from this
        // value; those start from fillMaxSize instead.
        val baseModifier = h0.m_2.a
        val rootModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13)
        val rootArrangement = E.j.g(sectionSpacing)
        val start = h0.c_2.n
        val rootPolicy = E.x_2.a(rootArrangement, start, composer, 6)
        val rootKeyHash = V.B_2.q(composer)
        val rootLocals = composerImpl.l()
        val rootMaterialized = h0.a_2.c(composer, rootModifier)
        // The constructor and the four setters fetched below are shared by all twelve nodes rather
        // than looked up per node.
        val nodeConstructor = G0.i_2.b
        // Each layout node is emitted, then gets its measure policy, locals, key hash and modifier
        composerImpl.c0()
        // S picks between k, which takes the constructor, and m0; the same branch repeats before
        // every node.
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = G0.i_2.e
        V.B_2.z(composer, setMeasurePolicy, rootPolicy)
        val setLocals = G0.i_2.d
        V.B_2.z(composer, setLocals, rootLocals)
        val setKeyHash = G0.i_2.f
        // fa.a_2.y is called only when S is true or M() returns something other than the current
        // hash, so an unchanged hash triggers no call on later passes.
        if (composerImpl.S || composerImpl.M() != rootKeyHash) {
            fa.a_2.y(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
        }
        val setModifier = G0.i_2.c
        V.B_2.z(composer, setModifier, rootMaterialized)

        val dividerModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), sectionSpacing,
            0.0f, 2,
        )
        val dividerColor = b4.a_2.a(composer).q
        val hairline = 1f
        // The divider receives the 1f hairline and the theme's q color; the same hairline value is
        // passed again to both indicators.
        G0_2.c(dividerModifier, hairline, dividerColor, composer, 54, 0)

        // Header: title and unit toggle
        val headerModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), sectionSpacing,
            0.0f, 2,
        )
        val centerVertically = h0.c_2.l
        val rowArrangement = E.j.a
        val headerPolicy = E.c0_2.a(rowArrangement, centerVertically, composer, 48)
        val headerKeyHash = V.B_2.q(composer)
        val headerLocals = composerImpl.l()
        val headerMaterialized = h0.a_2.c(composer, headerModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        V.B_2.z(composer, setMeasurePolicy, headerPolicy)
        V.B_2.z(composer, setLocals, headerLocals)
        if (composerImpl.S || composerImpl.M() != headerKeyHash) {
            fa.a_2.y(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
        }
        V.B_2.z(composer, setModifier, headerMaterialized)
        // The title, the two option labels and the two descriptions are looked up by resource id.
        // The labels and descriptions only feed the semantics blocks, while the visible option
        // text is the literal °F and °C.
        val title = Wa.d_2.C(composer, 2131952306)
        val titleStyle = b4.f_2.a(composer).e
        val titleColor = b4.a_2.a(composer).w
        val rowScope = E.f0_2.a
        // Only the first item in a row gets rowScope.a(baseModifier, true); the value text and the
        // max label after it pass null.
        u1.b(title, rowScope.a(baseModifier, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528)
        val fahrenheitLabel = Wa.d_2.C(composer, 2131951787)
        val celsiusLabel = Wa.d_2.C(composer, 2131951786)
        val selectedDescription = Wa.d_2.C(composer, 2131952292)
        val unselectedDescription = Wa.d_2.C(composer, 2131952289)
        // The toggle box gets 136f and 40f, the theme's B_3 color and a 12f shape; the options row
        // inside it is padded by 2f from fillMaxSize.
        val toggleModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.k(baseModifier, 136f), 40f,
            ),
            b4.a_2.a(composer).B_3,
            K.e_2.a(12f),
        )
        val topStart = h0.c_2.b
        val togglePolicy = E.q_2.e(topStart, false)
        val toggleKeyHash = V.B_2.q(composer)
        val toggleLocals = composerImpl.l()
        val toggleMaterialized = h0.a_2.c(composer, toggleModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        V.B_2.z(composer, setMeasurePolicy, togglePolicy)
        V.B_2.z(composer, setLocals, toggleLocals)
        if (composerImpl.S || composerImpl.M() != toggleKeyHash) {
            fa.a_2.y(toggleKeyHash, composerImpl, toggleKeyHash, setKeyHash)
        }
        V.B_2.z(composer, setModifier, toggleMaterialized)
        val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
        val optionsModifier = androidx.compose.foundation.layout.a_2.j(fillMaxSize, 2f)
        val optionsPolicy = E.c0_2.a(rowArrangement, centerVertically, composer, 48)
        val optionsKeyHash = V.B_2.q(composer)
        val optionsLocals = composerImpl.l()
        val optionsMaterialized = h0.a_2.c(composer, optionsModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        V.B_2.z(composer, setMeasurePolicy, optionsPolicy)
        V.B_2.z(composer, setLocals, optionsLocals)
        if (composerImpl.S || composerImpl.M() != optionsKeyHash) {
            fa.a_2.y(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash)
        }
        V.B_2.z(composer, setModifier, optionsMaterialized)

        // Fahrenheit option
        val weightedModifier = rowScope.a(baseModifier, true)
        // Both option boxes start from rowScope.a(baseModifier, true) with the same 36f height, so
        // they differ only in the unit they test and the mode they pass.
        val optionHeight = 36f
        val fahrenheitBoxModifier = androidx.compose.foundation.layout.c_2.d(weightedModifier, optionHeight)
        val fahrenheitBoxPolicy = E.q_2.e(topStart, false)
        val fahrenheitBoxKeyHash = V.B_2.q(composer)
        val fahrenheitBoxLocals = composerImpl.l()
        val fahrenheitBoxMaterialized = h0.a_2.c(composer, fahrenheitBoxModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        V.B_2.z(composer, setMeasurePolicy, fahrenheitBoxPolicy)
        V.B_2.z(composer, setLocals, fahrenheitBoxLocals)
        if (composerImpl.S || composerImpl.M() != fahrenheitBoxKeyHash) {
            fa.a_2.y(fahrenheitBoxKeyHash, composerImpl, fahrenheitBoxKeyHash, setKeyHash)
        }
        V.B_2.z(composer, setModifier, fahrenheitBoxMaterialized)
        // The indicator is emitted only when the current unit is FAHRENHEIT. Each branch passes
        // its own integer to Y, and the single q(false) after the if serves both, so either path
        // makes one Y and one q(false) call.
        if ((unitState.getValue() as TemperatureUnit) == TemperatureUnit.FAHRENHEIT) {
            composerImpl.Y(-1683999857)
            // The indicator uses a 10f shape and the theme's C color, while the click area below
            // is clipped with 6f.
            p1_2.a(fillMaxSize, K.e_2.a(10f), b4.a_2.a(composer).C, 0L, 0.0f, hairline, null, TemperatureCardSingletons.fahrenheitIndicatorContent, composer, 12779526, 88)
        } else {
            composerImpl.Y(-1696703533)
        }
        composerImpl.q(false)
        val optionCorner = 6f
        val fahrenheitClipped = Wa.l_2.o(fillMaxSize, K.e_2.a(optionCorner))
        val fahrenheitRipple: Indication = H0_2.b()
        // When M() gives the V.l_2.a marker, a new MutableInteractionSource is made and passed to
        // j0; otherwise the returned object is cast and used as is.
        var fahrenheitInteraction = composerImpl.M()
        val empty = V.l_2.a
        if (fahrenheitInteraction === empty) {
            fahrenheitInteraction = MutableInteractionSource()
            composerImpl.j0(fahrenheitInteraction)
        }
        val fahrenheitInteractionSource = fahrenheitInteraction as MutableInteractionSource
        // The action is rebuilt only when f reports onUnitToggle as changed or M() gives the
        // marker. Mode 0 marks this as the Fahrenheit option, and the Celsius copy passes 1.
        val fahrenheitClickChanged = composerImpl.f(onUnitToggle)
        var fahrenheitClick = composerImpl.M()
        if (fahrenheitClickChanged || fahrenheitClick === empty) {
            fahrenheitClick = TemperatureUnitClick(onUnitToggle, unitState, 0)
            composerImpl.j0(fahrenheitClick)
        }
        // The clickable builds on the clipped modifier with the cached interaction source, the
        // H0_2.b indication and the cached action.
        val fahrenheitClickable = androidx.compose.foundation.a_2.d(fahrenheitClipped, fahrenheitInteractionSource, fahrenheitRipple, false, null, fahrenheitClick as () -> Unit, 28)
        // unitState is left out of this check because TemperatureSemantics reads its value each
        // time it is invoked rather than capturing it here; only the three strings can make the
        // block stale.
        val fahrenheitSemanticsChanged = composerImpl.f(fahrenheitLabel) or composerImpl.f(selectedDescription) or composerImpl.f(unselectedDescription)
        var fahrenheitSemantics = composerImpl.M()
        if (fahrenheitSemanticsChanged || fahrenheitSemantics === empty) {
            val semantics = TemperatureSemantics(fahrenheitLabel, selectedDescription, unselectedDescription, unitState, 0)
            composerImpl.j0(semantics)
            fahrenheitSemantics = semantics
        }
        // The semantics block is attached on top of the clickable, so the same modifier carries
        // the click handling and the label and description.
        val fahrenheitOptionModifier = O0.m_2.a(fahrenheitClickable, false, fahrenheitSemantics as (O0.k) -> Unit)
        val center = h0.c_2.f
        // The option's own node centers its text, unlike the surrounding box, which uses topStart.
        val fahrenheitOptionPolicy = E.q_2.e(center, false)
        val fahrenheitOptionKeyHash = V.B_2.q(composer)
        val fahrenheitOptionLocals = composerImpl.l()
        val fahrenheitOptionMaterialized = h0.a_2.c(composer, fahrenheitOptionModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        V.B_2.z(composer, setMeasurePolicy, fahrenheitOptionPolicy)
        V.B_2.z(composer, setLocals, fahrenheitOptionLocals)
        if (composerImpl.S || composerImpl.M() != fahrenheitOptionKeyHash) {
            fa.a_2.y(fahrenheitOptionKeyHash, composerImpl, fahrenheitOptionKeyHash, setKeyHash)
        }
        V.B_2.z(composer, setModifier, fahrenheitOptionMaterialized)
        val fahrenheitFontSize = j5.b_2.x(14)
        val unitFontWeight = FontWeight.Medium
        val fahrenheitColor: Long
        // The text color is the theme's k when this option's unit is current and f otherwise. Here
        // each branch has its own Y key and its own q(false), unlike the indicator check above.
        if ((unitState.getValue() as TemperatureUnit) == TemperatureUnit.FAHRENHEIT) {
            composerImpl.Y(504870871)
            fahrenheitColor = b4.a_2.a(composer).k
            composerImpl.q(false)
        } else {
            composerImpl.Y(504875318)
            fahrenheitColor = b4.a_2.a(composer).f
            composerImpl.q(false)
        }
        // The 14 passed through j5.b_2.x and FontWeight.Medium are the same for °C.
        u1.b("°F", null, fahrenheitColor, fahrenheitFontSize, unitFontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
        // These match the c0 calls of the Fahrenheit option and then its box, so the Celsius box
        // that follows is a sibling inside the options row.
        composerImpl.q(true)
        composerImpl.q(true)

        // Celsius option
        val celsiusBoxModifier = androidx.compose.foundation.layout.c_2.d(rowScope.a(baseModifier, true), optionHeight)
        val celsiusBoxPolicy = E.q_2.e(topStart, false)
        val celsiusBoxKeyHash = V.B_2.q(composer)
        val celsiusBoxLocals = composerImpl.l()
        val celsiusBoxMaterialized = h0.a_2.c(composer, celsiusBoxModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        V.B_2.z(composer, setMeasurePolicy, celsiusBoxPolicy)
        V.B_2.z(composer, setLocals, celsiusBoxLocals)
        if (composerImpl.S || composerImpl.M() != celsiusBoxKeyHash) {
            fa.a_2.y(celsiusBoxKeyHash, composerImpl, celsiusBoxKeyHash, setKeyHash)
        }
        V.B_2.z(composer, setModifier, celsiusBoxMaterialized)
        // This mirrors the Fahrenheit check but tests CELSIUS, so for either of those two stored
        // units exactly one of the two indicators is emitted.
        if ((unitState.getValue() as TemperatureUnit) == TemperatureUnit.CELSIUS) {
            composerImpl.Y(976938470)
            p1_2.a(fillMaxSize, K.e_2.a(10f), b4.a_2.a(composer).C, 0L, 0.0f, hairline, null, TemperatureCardSingletons.celsiusIndicatorContent, composer, 12779526, 88)
        } else {
            composerImpl.Y(961281610)
        }
        composerImpl.q(false)
        val celsiusClipped = Wa.l_2.o(fillMaxSize, K.e_2.a(optionCorner))
        val celsiusRipple: Indication = H0_2.b()
        var celsiusInteraction = composerImpl.M()
        if (celsiusInteraction === empty) {
            celsiusInteraction = MutableInteractionSource()
            composerImpl.j0(celsiusInteraction)
        }
        val celsiusInteractionSource = celsiusInteraction as MutableInteractionSource
        val celsiusClickChanged = composerImpl.f(onUnitToggle)
        var celsiusClick = composerImpl.M()
        if (celsiusClickChanged || celsiusClick === empty) {
            // Mode 1 makes the shared click class act for Celsius; the other arguments are the
            // same as in the Fahrenheit action.
            celsiusClick = TemperatureUnitClick(onUnitToggle, unitState, 1)
            composerImpl.j0(celsiusClick)
        }
        val celsiusClickable = androidx.compose.foundation.a_2.d(celsiusClipped, celsiusInteractionSource, celsiusRipple, false, null, celsiusClick as () -> Unit, 28)
        val celsiusSemanticsChanged = composerImpl.f(celsiusLabel) or composerImpl.f(selectedDescription) or composerImpl.f(unselectedDescription)
        var celsiusSemantics = composerImpl.M()
        if (celsiusSemanticsChanged || celsiusSemantics === empty) {
            // The descriptions are passed in the same order as for Fahrenheit. Mode 1 makes
            // TemperatureSemantics test CELSIUS instead, so the Fahrenheit and Celsius options
            // each get the selected text only when their own unit is current.
            celsiusSemantics = TemperatureSemantics(celsiusLabel, selectedDescription, unselectedDescription, unitState, 1)
            composerImpl.j0(celsiusSemantics)
        }
        val celsiusOptionModifier = O0.m_2.a(celsiusClickable, false, celsiusSemantics as (O0.k) -> Unit)
        val celsiusOptionPolicy = E.q_2.e(center, false)
        val celsiusOptionKeyHash = V.B_2.q(composer)
        val celsiusOptionLocals = composerImpl.l()
        val celsiusOptionMaterialized = h0.a_2.c(composer, celsiusOptionModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        V.B_2.z(composer, setMeasurePolicy, celsiusOptionPolicy)
        V.B_2.z(composer, setLocals, celsiusOptionLocals)
        if (composerImpl.S || composerImpl.M() != celsiusOptionKeyHash) {
            fa.a_2.y(celsiusOptionKeyHash, composerImpl, celsiusOptionKeyHash, setKeyHash)
        }
        V.B_2.z(composer, setModifier, celsiusOptionMaterialized)
        val celsiusFontSize = j5.b_2.x(14)
        val celsiusColor: Long
        if ((unitState.getValue() as TemperatureUnit) == TemperatureUnit.CELSIUS) {
            composerImpl.Y(397178912)
            celsiusColor = b4.a_2.a(composer).k
            composerImpl.q(false)
        } else {
            composerImpl.Y(397183359)
            celsiusColor = b4.a_2.a(composer).f
            composerImpl.q(false)
        }
        u1.b("°C", null, celsiusColor, celsiusFontSize, unitFontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
        // Innermost first, these five match the Celsius option, the Celsius box, the options row,
        // the toggle box and the header row, returning to the root column for the slider section.
        composerImpl.q(true)
        composerImpl.q(true)
        composerImpl.q(true)
        composerImpl.q(true)
        composerImpl.q(true)

        // Current temperature and slider
        val sliderSpacing = 4f
        // The 4f goes into both this section's modifier and E.j.g for its arrangement.
        val sliderSectionModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f, sliderSpacing, 1)
        val sliderSectionPolicy = E.x_2.a(E.j.g(sliderSpacing), start, composer, 6)
        val sliderSectionKeyHash = V.B_2.q(composer)
        val sliderSectionLocals = composerImpl.l()
        val sliderSectionMaterialized = h0.a_2.c(composer, sliderSectionModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        V.B_2.z(composer, setMeasurePolicy, sliderSectionPolicy)
        V.B_2.z(composer, setLocals, sliderSectionLocals)
        if (composerImpl.S || composerImpl.M() != sliderSectionKeyHash) {
            fa.a_2.y(sliderSectionKeyHash, composerImpl, sliderSectionKeyHash, setKeyHash)
        }
        V.B_2.z(composer, setModifier, sliderSectionMaterialized)
        val currentRowModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), sectionSpacing,
            0.0f, 2,
        )
        val currentRowPolicy = E.c0_2.a(rowArrangement, centerVertically, composer, 48)
        val currentRowKeyHash = V.B_2.q(composer)
        val currentRowLocals = composerImpl.l()
        val currentRowMaterialized = h0.a_2.c(composer, currentRowModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        V.B_2.z(composer, setMeasurePolicy, currentRowPolicy)
        V.B_2.z(composer, setLocals, currentRowLocals)
        if (composerImpl.S || composerImpl.M() != currentRowKeyHash) {
            fa.a_2.y(currentRowKeyHash, composerImpl, currentRowKeyHash, setKeyHash)
        }
        V.B_2.z(composer, setModifier, currentRowMaterialized)
        val currentLabel = Wa.d_2.C(composer, 2131951671)
        val currentLabelStyle = b4.f_2.a(composer).e
        val currentLabelColor = b4.a_2.a(composer).w
        u1.b(currentLabel, rowScope.a(baseModifier, true), currentLabelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, currentLabelStyle, composer, 0, 0, 65528)
        // The same temperature feeds the displayed text and the slider's value argument, so both
        // always show the value from the same pass.
        val value = temperature
        val roundedValue = ja.a_2.g0(value)
        val suffix = numberPattern
        // The value passes through ja.a_2.g0 and is then joined with numberPattern by B.h_2.h. The
        // range ends use the same two calls, so all three numbers share one format.
        val valueText = B.h_2.h(roundedValue, suffix)
        val valueStyle = b4.f_2.a(composer).d
        u1.b(valueText, null, b4.a_2.a(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 65530)
        // This matches the current-value row's c0, so the slider column that follows is its
        // sibling inside the slider section.
        composerImpl.q(true)
        val sliderColumnModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
        val sliderColumnPolicy = E.x_2.a(E.j.c, start, composer, 0)
        val sliderColumnKeyHash = V.B_2.q(composer)
        val sliderColumnLocals = composerImpl.l()
        val sliderColumnMaterialized = h0.a_2.c(composer, sliderColumnModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        V.B_2.z(composer, setMeasurePolicy, sliderColumnPolicy)
        V.B_2.z(composer, setLocals, sliderColumnLocals)
        if (composerImpl.S || composerImpl.M() != sliderColumnKeyHash) {
            fa.a_2.y(sliderColumnKeyHash, composerImpl, sliderColumnKeyHash, setKeyHash)
        }
        V.B_2.z(composer, setModifier, sliderColumnMaterialized)
        // The theme's k color is reused here, the same one that marks the current unit's text.
        val sliderColors: SliderColors = e1_2.b(b4.a_2.a(composer).k, b4.a_2.a(composer).x, b4.a_2.a(composer).m, composer)
        val sliderModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 8f,
            0.0f, 2,
        )
        // onDetailsClick becomes the slider's change callback, wrapped together with forecast and
        // unitState. The wrapper is rebuilt only when f reports onDetailsClick as changed or M()
        // gives the marker.
        val onValueChange = onDetailsClick
        val valueChangeChanged = composerImpl.f(onValueChange)
        var valueChange = composerImpl.M()
        if (valueChangeChanged || valueChange === empty) {
            valueChange = TemperatureSliderChange(onValueChange, forecast, unitState, 0)
            composerImpl.j0(valueChange)
        }
        val thumb = TemperatureCardSingletons.sliderThumb
        val track = TemperatureCardSingletons.sliderTrack
        // The shared thumb and track, the 8f-padded modifier and range are passed together with
        // the current temperature and the cached callback.
        k1_2.a(value, valueChange as (Float) -> Unit, sliderModifier, false, sliderColors, null, thumb, track, range, composer, 905970048)

        // Range limits
        val rangeRowModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), sectionSpacing,
            0.0f, 2,
        )
        // This row uses h0.c_2.k and flag 0 rather than centerVertically and 48 like the other
        // rows.
        val rangeRowPolicy = E.c0_2.a(rowArrangement, h0.c_2.k, composer, 0)
        val rangeRowKeyHash = V.B_2.q(composer)
        val rangeRowLocals = composerImpl.l()
        val rangeRowMaterialized = h0.a_2.c(composer, rangeRowModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        V.B_2.z(composer, setMeasurePolicy, rangeRowPolicy)
        V.B_2.z(composer, setLocals, rangeRowLocals)
        if (composerImpl.S || composerImpl.M() != rangeRowKeyHash) {
            fa.a_2.y(rangeRowKeyHash, composerImpl, rangeRowKeyHash, setKeyHash)
        }
        V.B_2.z(composer, setModifier, rangeRowMaterialized)
        // range.a is emitted first and gets rowScope.a(baseModifier, true), while range.b comes
        // second with no modifier. Both use style f and color v.
        val minText = B.h_2.h(ja.a_2.g0(range.a), suffix)
        val minStyle = b4.f_2.a(composer).f
        val rangeColor = b4.a_2.a(composer).v
        u1.b(minText, rowScope.a(baseModifier, true), rangeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, minStyle, composer, 0, 0, 65528)
        val maxText = B.h_2.h(ja.a_2.g0(range.b), suffix)
        val maxStyle = b4.f_2.a(composer).f
        u1.b(maxText, null, b4.a_2.a(composer).v, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, maxStyle, composer, 0, 0, 65530)
        // These four match the range row, the slider column, the slider section and the root
        // column, so the range row sits inside the slider column and every c0 in invoke is now
        // matched.
        composerImpl.q(true)
        composerImpl.q(true)
        composerImpl.q(true)
        composerImpl.q(true)
    }

}
