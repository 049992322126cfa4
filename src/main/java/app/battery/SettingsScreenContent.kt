/*
 * Lays out the battery settings screen as a scrolling column with an optional promo banner, three
 * titled cards and a version caption. Constructor values are only passed through. Threshold and
 * temperature values go to BatterySettingsFields, battery state and theme mode go to ModeDialog,
 * and context with the layout flags goes to ContentSectionLambda. invoke must run during
 * composition and takes its outer padding from the host.
 */
package app.battery

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.battery.chart.UpgradeBanner as PromoBanner
import app.battery2.BatteryState
import app.battery2.ThemeMode
import theme.appColors
import theme.appTypography

class SettingsScreenContent(
    private val isCompact: Boolean,
    private val context: Context,
    private val windowPadding: PaddingValues,
    private val showValue: Boolean,
    private val valueLimit: Float,
    private val onValueChange: () -> Unit,
    private val showSecondValue: Boolean,
    private val secondValue: Float,
    private val onSecondChange: () -> Unit,
    private val showTemperature: Boolean,
    private val unit: Int,
    private val temperature: Float,
    private val onTemperatureChange: () -> Unit,
    private val batteryState: BatteryState,
    private val onResetClick: () -> Unit,
    private val valueState: MutableState<ThemeMode>,
    private val isDarkTheme: Boolean
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer column applies the host padding, so the inner scrolling column never draws
        // under it.
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            Column(
                modifier = Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
            ) {
                Spacer(Modifier.height(24.dp))
                if (!isCompact) {
                    // remember keyed on context keeps one action instance across recompositions
                    // and builds a new one only when the context changes. Id 9 opens the
                    // settings_screen_batter offering.
                    val onPromoClick = remember(context) { ScreenNavigationAction(context, 9) }
                    PromoBanner(onPromoClick)
                    Spacer(Modifier.height(32.dp))
                }
                StatusRow(stringResource(2131952260))
                Spacer(Modifier.height(16.dp))
                // All three cards share this bordered style. The border and the surface both use
                // 16 dp corners, so the outline matches the fill.
                Surface(
                    modifier = Modifier.fillMaxWidth()
                        .border(1.dp, appColors().cardBorder, RoundedCornerShape(16.dp)),
                    shape = RoundedCornerShape(16.dp),
                    color = appColors().cardBackground
                ) {
                    // A new BatterySettingsFields is built on each recomposition and invoked at
                    // once, so it always reflects the current constructor values.
                    BatterySettingsFields(
                        showValue, valueLimit, onValueChange,
                        showSecondValue, secondValue, onSecondChange,
                        showTemperature, unit, temperature, onTemperatureChange
                    ).invoke()
                }
                Spacer(Modifier.height(32.dp))
                StatusRow(stringResource(2131952259))
                Spacer(Modifier.height(16.dp))
                Surface(
                    modifier = Modifier.fillMaxWidth()
                        .border(1.dp, appColors().cardBorder, RoundedCornerShape(16.dp)),
                    shape = RoundedCornerShape(16.dp),
                    color = appColors().cardBackground
                ) {
                    // valueState is passed on as a MutableState, so ModeDialog can change the
                    // theme mode that its owner sees.
                    ModeDialog(batteryState, onResetClick, valueState)
                }
                Spacer(Modifier.height(32.dp))
                StatusRow(stringResource(2131952261))
                Spacer(Modifier.height(16.dp))
                Surface(
                    modifier = Modifier.fillMaxWidth()
                        .border(1.dp, appColors().cardBorder, RoundedCornerShape(16.dp)),
                    shape = RoundedCornerShape(16.dp),
                    color = appColors().cardBackground
                ) {
                    // The constructed ContentSectionLambda is invoked directly with two arguments,
                    // the second being 0.
                    ContentSectionLambda(context, isCompact, isDarkTheme)(V.t_2(currentComposer), 0)
                }
                Spacer(Modifier.height(24.dp))
                // The version literal fills the string resource's single format argument.
                val versionText = stringResource(2131952265, "1.5.3")
                Text(
                    text = versionText,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    color = appColors().textPrimary.copy(alpha = 0.8f),
                    textAlign = TextAlign.Center,
                    style = appTypography().caption
                )
                // This spacer matches the window's bottom inset, which lets the last caption
                // scroll clear of the system bars.
                Spacer(Modifier.height(windowPadding.calculateBottomPadding()))
            }
        }
    }
}
