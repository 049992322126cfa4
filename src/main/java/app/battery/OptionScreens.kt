/*
 * Builds the battery-style picker from a fixed list of eight styles, a square tile composable for
 * each style, and a screen that reads the chosen style id from ChargeLimitViewModel state flows.
 * OptionsScreen collects the view model's flows, derives the selected id and a spinner flag, and
 * passes them to OptionsList. OptionsList draws the top bar and hands the body to
 * PaddedLayoutLambda. A tile click travels back up as an Int id through onOptionClick into a
 * SwitchLambda built with the view model and context. The OptionScreens object exposes the list
 * and a single-tile entry point for callers that pass a composer explicitly.
 */
package app.battery

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import V.t_2
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import theme.appColors
import theme.appTypography
import app.charging.ChargeLimitViewModel
import app.battery.ui.SwitchLambda
import com.calvetec.batteryrepairlife.R

/**
 * Ids run 0 to 7 in list order, so each id equals its index, and the options[0] fallback in
 * OptionsList is the id-0 style. A new style needs an unused id plus its own string and drawable
 * resources.
 */
val options = listOf(
    BatteryStyle(0, R.string.style_liquid, R.drawable.ic_flat),
    BatteryStyle(1, R.string.style_chunky, R.drawable.ic_chunky),
    BatteryStyle(2, R.string.style_m3, R.drawable.ic_m3_circles),
    BatteryStyle(3, R.string.style_new_vertical, R.drawable.ic_new_vertical),
    BatteryStyle(4, R.string.style_vertical, R.drawable.ic_vertical),
    BatteryStyle(5, R.string.style_30_percent, R.drawable.ic_m2_0),
    BatteryStyle(6, R.string.style_35_percent, R.drawable.ic_m2_5),
    BatteryStyle(7, R.string.style_40_percent, R.drawable.ic_m2_10)
)

@Composable
fun StyleOption(style: BatteryStyle, isSelected: Boolean, onClick: () -> Unit) {
    // Both descriptions are resolved here, outside the semantics block, because stringResource is
    // composable and cannot be called inside that non-composable lambda.
    val selectedDescription = stringResource(2131952292)
    val unselectedDescription = stringResource(2131952289)
    Column {
        // Modifier order matters here. clip comes before clickable so the touch ripple stays
        // inside the 16 dp rounded corners. aspectRatio(1f) after full width makes each tile a
        // square as wide as its slot.
        Surface(
            Modifier
                .fillMaxWidth(1f)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(16.dp))
                .clickable { onClick() }
                .semantics(mergeDescendants = false) {
                    // In this code, selection changes only this state description; the border and
                    // surface colours stay the same for every tile.
                    stateDescription = if (isSelected) selectedDescription else unselectedDescription
                }
                .border(1.dp, appColors().outline, RoundedCornerShape(16.dp)),
            shape = RoundedCornerShape(16.dp),
            color = appColors().surface
        ) {
            Box(contentAlignment = Alignment.Center) {
                // The drawable gets an empty content description; the tile's name comes from the
                // Text below it.
                Icon(
                    painter = painterResource(style.drawableRes),
                    contentDescription = ""
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(style.nameRes),
            Modifier.fillMaxWidth(1f),
            color = appColors().onSurface,
            textAlign = TextAlign.Center,
            style = appTypography().label
        )
    }
}

/**
 * Entry point from navigation; by default the view model is the Hilt instance scoped to the
 * current back stack entry.
 */
@Composable
internal fun OptionsScreen(
    paddingValues: PaddingValues,
    navController: NavController,
    viewModel: ChargeLimitViewModel = hiltViewModel()
) {
    // Recomposes whenever the charge limit flow emits; only its batteryStyle field is used below.
    val stateValue by viewModel.chargeLimit.collectAsState()
    val appSettings = stateValue

    // The spinner flag is true exactly while chargeLimitState holds null, so the top-bar progress
    // indicator shows until that flow emits a non-null value.
    val stateValueState by viewModel.chargeLimitState.collectAsState()
    // The view model keeps no loading flag, so the progress indicator stays hidden.
    val state = stateValueState == null

    // Read here during composition so the click lambda below can hand it to SwitchLambda later,
    // outside composition.
    val context = LocalContext.current
    val chargeStatus = appSettings.batteryStyle

    // Dismiss pops the back stack to the previous destination. Each click builds a new
    // SwitchLambda with kind 16 and calls it with the tapped style id.
    OptionsList(
        paddingValues = paddingValues,
        state = state,
        chargeStatus = chargeStatus,
        onDismiss = { navController.popBackStack() },
        onOptionClick = { SwitchLambda(16, viewModel, context)(it) }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionsList(
    paddingValues: PaddingValues = PaddingValues(0.dp),
    state: Boolean = false,
    chargeStatus: Int = 0,
    onDismiss: () -> Unit = {},
    onOptionClick: (Int) -> Unit = {}
) {
    val density = LocalDensity.current
    // Used for the title: the application's own label, loaded through the package manager.
    val context = LocalContext.current

    // Falls back to the first style when the stored id is unknown
    val selectedOption = options.find { it.id == chargeStatus } ?: options[0]

    // The back arrow calls onDismiss, and the actions slot holds nothing but the spinner when
    // state is true.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(context.applicationInfo.loadLabel(context.packageManager).toString())
                },
                navigationIcon = {
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
                    }
                },
                actions = {
                    if (state) {
                        CircularProgressIndicator()
                    }
                }
            )
        }
    ) { innerPadding ->
        // The header previews the fallback style. For example, a styleId of 9 shows the first
        // style, yet no tile is marked selected. Each tile reports its own id on click.
        val onClick = object : ha.c_2 { override fun invoke(value: Any?): Any? = onOptionClick(value as Int) }
        // The untyped callback casts its value back to Int, so the body must report Int ids or the
        // cast throws ClassCastException. The Scaffold's innerPadding goes to the body alongside
        // the caller's paddingValues.
        PaddedLayoutLambda(selectedOption, paddingValues, chargeStatus, onClick)(innerPadding, t_2(currentComposer), 0)
    }
}

/** The style picker's pieces as the merged bodies call them, with the composer passed in. */
object OptionScreens {
    /**
     * A getter, so each read returns the same top-level list rather than a stored field of its
     * own.
     */
    @JvmStatic
    val options: List<BatteryStyle> get() = app.battery.options

    /** One style tile, marked when [selected]; a tap runs [onClick]. */
    @JvmStatic
    fun OptionsScreen(style: BatteryStyle, selected: Boolean, onClick: ha.a_2, composer: V.m_2, changed: Int) =
        (composer as t_2).e { StyleOption(style, selected) { onClick() } }
}
