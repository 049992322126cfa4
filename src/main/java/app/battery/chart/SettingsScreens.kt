/*
 * Settings and onboarding UI pieces in Compose: permission status rows, a permission notice and
 * bottom-sheet rationale, an upgrade banner, a chart-mode dialog, a temperature-alert card and
 * onboarding speech bubbles. All are stateless toward their callers: they draw from the parameters
 * and report user actions through callbacks, and the caller must feed changed values back in. Only
 * the temperature card keeps local state (unit, slider position, whether the switch was toggled),
 * and it hands the inner layout to TemperatureSettingContent. PermissionDialog wraps
 * PermissionRationale in a sheet, and PermissionRationale builds its status lines from StatusRow.
 */
package app.battery.chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.roundToInt
import mode.ChartMode
import theme.EchoLogTheme
import com.calvetec.batteryrepairlife.R

/**
 * One labelled line ending in a check icon when checked is true, or a close icon when it is false;
 * the icon's content description carries the granted or missing text for screen readers.
 */
@Composable
internal fun StatusRow(title: String, checked: Boolean) {
    val palette = EchoLogTheme.palette
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(palette.surfaceAlt, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the title take all width the icon and spacer leave, so long titles wrap
        // and the icon stays pinned to the end.
        Text(title, modifier = Modifier.weight(1f), color = palette.text, style = EchoLogTheme.typography.label)
        Spacer(Modifier.width(12.dp))
        if (checked) {
            Icon(
                painterResource(R.drawable.ic_check),
                stringResource(R.string.permission_status_granted),
                modifier = Modifier.size(28.dp),
                tint = palette.positive,
            )
        } else {
            Icon(
                painterResource(R.drawable.ic_close),
                stringResource(R.string.permission_status_missing),
                modifier = Modifier.size(28.dp),
                tint = palette.negative,
            )
        }
    }
}

/**
 * A white, rounded, lightly raised card around UpgradeBannerContent; the click callback is passed
 * straight through.
 */
@Composable
internal fun UpgradeBanner(onUpgradeClick: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        shadowElevation = 2.dp,
    ) {
        UpgradeBannerContent(onUpgradeClick = onUpgradeClick)
    }
}

/**
 * An alert card with an enable switch, a threshold and a unit choice, plus accessibility actions
 * that do the same through callbacks. value and range are always in Celsius; onValueChange
 * receives Celsius too.
 */
@Composable
internal fun TemperatureSetting(
    title: String,
    description: String,
    enabled: Boolean,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    unit: TemperatureUnit? = TemperatureUnit.CELSIUS,
    onEnabledChange: (Boolean) -> Unit,
    onValueChange: (Float) -> Unit,
    onUnitChange: (TemperatureUnit) -> Unit = {},
    modifier: Modifier,
) {
    // Captured on first composition only, as the baseline for spotting a later change of enabled.
    val initialEnabled = remember { enabled }
    // Set once enabled differs from the first-seen value and never set back, so it stays true even
    // if enabled later returns to its start value.
    val userToggled = remember { mutableStateOf(false) }
    val unitState = remember { mutableStateOf(unit) }
    // Seeded once from the rounded value, for example 37.6 becomes 38; later changes to value do
    // not reseed it.
    val sliderValue = remember { mutableIntStateOf(value.roundToInt()) }
    val stateOnLabel = stringResource(R.string.temperature_alert_state_on)
    val stateOffLabel = stringResource(R.string.temperature_alert_state_off)
    val toggleLabel = stringResource(R.string.a11y_toggle)
    val useCelsiusLabel = stringResource(R.string.a11y_use_celsius)
    val useFahrenheitLabel = stringResource(R.string.a11y_use_fahrenheit)
    val increaseLabel = stringResource(R.string.a11y_increase)
    val decreaseLabel = stringResource(R.string.a11y_decrease)

    // Runs each time enabled changes. On the first run enabled equals initialEnabled, so nothing
    // is marked.
    LaunchedEffect(enabled) {
        if (enabled != initialEnabled) userToggled.value = true
    }
    // Local unit changes from the accessibility action are overwritten when the caller passes a
    // different unit.
    LaunchedEffect(unit) {
        unitState.value = unit
    }

    // Values are kept in Celsius and only converted for display.
    val displayValue = if (unitState.value == TemperatureUnit.CELSIUS) value else value * 9f / 5f + 32f
    // Both ends use the same formula, so a Celsius range of 0..60 shows as 32..140.
    val displayRange = if (unitState.value != TemperatureUnit.CELSIUS) {
        (range.start * 9f / 5f + 32f)..(range.endInclusive * 9f / 5f + 32f)
    } else {
        range
    }
    // Any unit other than CELSIUS, null included, gets the Fahrenheit sign.
    val suffix = if (unitState.value == TemperatureUnit.CELSIUS) "\u00b0C" else "\u00b0F"

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, EchoLogTheme.palette.outline, RoundedCornerShape(16.dp))
            .semantics(mergeDescendants = true) {
                contentDescription = title
                // When on, this reads the state label, then the rounded display value and unit,
                // for example the on label followed by 104°F.
                stateDescription = if (enabled) {
                    "$stateOnLabel, ${displayValue.roundToInt()}$suffix"
                } else {
                    stateOffLabel
                }
                // Each action returns true to report that it was handled. The toggle and value
                // actions only call back and rely on the caller to pass new values in.
                customActions = listOf(
                    CustomAccessibilityAction(toggleLabel) {
                        onEnabledChange(!enabled)
                        true
                    },
                    CustomAccessibilityAction(
                        if (unitState.value == TemperatureUnit.CELSIUS) useFahrenheitLabel else useCelsiusLabel,
                    ) {
                        // Takes the first entry that differs from the current unit. With a null
                        // unit that is simply the first entry.
                        val next = TemperatureUnit.entries.first { it != unitState.value }
                        unitState.value = next
                        onUnitChange(next)
                        true
                    },
                    CustomAccessibilityAction(increaseLabel) {
                        // Steps one degree Celsius whatever the display unit, so in Fahrenheit the
                        // shown value moves by 1.8. coerceIn keeps it in range: 59.5 with a range
                        // of 0..60 becomes 60, not 60.5.
                        onValueChange((value + 1f).coerceIn(range))
                        true
                    },
                    CustomAccessibilityAction(decreaseLabel) {
                        onValueChange((value - 1f).coerceIn(range))
                        true
                    },
                )
            },
        shape = RoundedCornerShape(16.dp),
        color = EchoLogTheme.palette.surface,
    ) {
        // Gets the converted display value and range plus the shared state holders, so changes
        // made inside (unit, slider position) are seen by the card's semantics above.
        TemperatureSettingContent(
            enabled = enabled,
            onEnabledChange = onEnabledChange,
            title = title,
            description = description,
            userToggled = userToggled,
            onUnitChange = onUnitChange,
            unitState = unitState,
            displayValue = displayValue,
            suffix = suffix,
            onValueChange = onValueChange,
            displayRange = displayRange,
            sliderValue = sliderValue,
        )
    }
}

/**
 * Turning off the platform default width lets ModeDialogContent set its own width. Dismissal and
 * saving go straight to the callbacks.
 */
@Composable
internal fun ModeDialog(
    currentMode: ChartMode,
    onDismiss: () -> Unit,
    onSave: (ChartMode) -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ModeDialogContent(onDismiss = onDismiss, currentMode = currentMode, onSave = onSave)
    }
}

/**
 * An onboarding bubble with title, description, a step counter and next/close buttons.
 * chargePosition picks the pointer arrow: TOP or START puts it above the bubble, BOTTOM below it,
 * and null shows none. A null modifier falls back to an empty Modifier.
 */
@Composable
internal fun OnboardingStep(
    title: String,
    description: String,
    stepNumber: Int,
    onNext: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier? = Modifier,
    chargePosition: PointerPosition?,
) {
    Box((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 8.dp)) {
        // The arrow is drawn in the outer Box, overlapping the Column; the spacer below leaves
        // room so the bubble starts under it.
        if (chargePosition == PointerPosition.TOP || chargePosition == PointerPosition.START) {
            Image(
                painterResource(R.drawable.onboarding_arrow_up),
                stringResource(R.string.image_description),
                Modifier.align(if (chargePosition == PointerPosition.TOP) Alignment.TopCenter else Alignment.TopStart),
            )
        }
        Column {
            if (chargePosition == PointerPosition.TOP || chargePosition == PointerPosition.START) {
                Spacer(Modifier.fillMaxWidth().height(15.dp))
            }
            Box(Modifier.fillMaxWidth()) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(
                            EchoLogTheme.palette.bubble,
                            RoundedCornerShape(
                                topStart = if (chargePosition == PointerPosition.START) 0.dp else 8.dp,
                                topEnd = 8.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp,
                            ),
                        )
                        .padding(start = 16.dp, top = 16.dp),
                ) {
                    Text(
                        title,
                        color = EchoLogTheme.palette.onBubble,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.ExtraBold,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        description,
                        color = EchoLogTheme.palette.onBubble,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.5.sp,
                    )
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The total is fixed at 4, so the counter reads step N of 4 whatever
                        // stepNumber is.
                        Text(
                            stringResource(R.string.onboarding_step_count, stepNumber, 4),
                            color = EchoLogTheme.palette.onBubble.copy(alpha = 0.8f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.5.sp,
                        )
                        TextButton(onClick = onNext) {
                            // The button label comes from OnboardingNextLabel, based on the step
                            // number.
                            OnboardingNextLabel(stepNumber = stepNumber)
                        }
                    }
                }
                // Aligned in the inner Box, so the close button overlays the bubble's top-end
                // corner.
                IconButton(
                    onClick = onClose,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 4.dp, end = 4.dp)
                        .size(36.dp),
                ) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                }
            }
            // Mirrors the top spacer so the bottom-aligned arrow sits under the bubble, not over
            // its text.
            if (chargePosition == PointerPosition.BOTTOM) {
                Spacer(Modifier.fillMaxWidth().height(14.dp))
            }
        }
        if (chargePosition == PointerPosition.BOTTOM) {
            Image(
                painterResource(R.drawable.onboarding_arrow_down),
                stringResource(R.string.image_description),
                Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}

/**
 * A centred message with the brand image, title, summary and a button that only calls
 * onOpenSettings; the button spans 60 percent of the width.
 */
@Composable
internal fun PermissionNotice(onOpenSettings: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))
        Image(
            painterResource(R.drawable.echolog_brand_mark),
            stringResource(R.string.image_description_permissions),
            Modifier.size(80.dp),
        )
        Spacer(Modifier.height(20.dp))
        Text(
            stringResource(R.string.permission_notice_title),
            color = EchoLogTheme.palette.text,
            textAlign = TextAlign.Center,
            style = EchoLogTheme.typography.title,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.permission_notice_summary),
            color = EchoLogTheme.palette.textSecondary,
            textAlign = TextAlign.Center,
            style = EchoLogTheme.typography.body,
        )
        Spacer(Modifier.height(32.dp))
        Button(
            onClick = onOpenSettings,
            modifier = Modifier.fillMaxWidth(0.6f).height(56.dp),
            shape = RoundedCornerShape(12.dp),
        ) {
            Text(stringResource(R.string.permission_notice_button))
        }
    }
}

/**
 * Shows PermissionRationale in a bottom sheet. Skipping the partly expanded state opens the sheet
 * fully at once. Swiping it away and the close icon both call onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PermissionDialog(
    onDismiss: () -> Unit,
    onGoToSettings: () -> Unit,
    canRetry: Boolean,
    showSettings: Boolean,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = EchoLogTheme.palette.sheetBackground,
    ) {
        PermissionRationale(
            onDismiss = onDismiss,
            onGoToSettings = onGoToSettings,
            canRetry = canRetry,
            showSettings = showSettings,
        )
    }
}

/**
 * Explains the permission request with two status rows and a settings button. The location row
 * shows a check when canRetry is true, and the nearby devices row when showSettings is true.
 */
@Composable
internal fun PermissionRationale(
    onDismiss: () -> Unit,
    onGoToSettings: () -> Unit,
    canRetry: Boolean,
    showSettings: Boolean,
) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The full-width Box lets the close button align to the top end while the rest of the
        // column stays centred.
        Box(Modifier.fillMaxWidth()) {
            IconButton(
                onClick = { onDismiss() },
                modifier = Modifier.align(Alignment.TopEnd).size(24.dp),
            ) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = null)
            }
        }
        Spacer(Modifier.height(8.dp))
        Box(
            Modifier.size(80.dp).background(EchoLogTheme.palette.iconBackground, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painterResource(R.drawable.ic_permissions),
                null,
                Modifier.size(44.dp),
                tint = EchoLogTheme.palette.icon,
            )
        }
        Spacer(Modifier.height(24.dp))
        Text(
            stringResource(R.string.permission_overview_title),
            color = EchoLogTheme.palette.text,
            textAlign = TextAlign.Center,
            style = EchoLogTheme.typography.title,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.permission_overview_summary),
            color = EchoLogTheme.palette.textSecondary,
            textAlign = TextAlign.Center,
            style = EchoLogTheme.typography.body,
        )
        Spacer(Modifier.height(24.dp))
        StatusRow(
            title = stringResource(R.string.permission_location_title),
            checked = canRetry,
        )
        Spacer(Modifier.height(12.dp))
        StatusRow(
            title = stringResource(R.string.permission_nearby_devices_title),
            checked = showSettings,
        )
        Spacer(Modifier.height(24.dp))
        // Only calls onGoToSettings; the sheet stays open unless the caller removes it.
        Button(
            onClick = { onGoToSettings() },
            modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(12.dp),
        ) {
            Text(stringResource(R.string.permission_go_to_settings))
        }
    }
}
