/*
 * Builds the Compose screens for first-run onboarding and for the main tabbed shell.
 * OnboardingScreen drives a four-page pager: three static intro pages drawn by IntroPage and
 * PageTitle, then a DeviceBatteryCard fed by two view models and a one-off BatteryInfoReader
 * capacity read. The first time the last page is reached, LoadingAnimation fades in over it, and
 * swiping and finishing stay blocked until that fade-in completes. The overlay then fades out
 * again. ChargingOverview hosts AppNavHost in a Scaffold whose bottom bar appears only on certain
 * routes. BatteryAnimation maps an index to a ChargingAnimation config, and InfoDialog shows the
 * bitmap returned by loadAppIcon.
 */
@file:JvmName("IntroScreensKt")

package app.charging.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.calvetec.batteryrepairlife.R
import app.battery2.BatteryHealthLevel
import app.battery2.BatteryHealthResult
import app.battery.BatteryInfoReader
import app.battery.chart.AppUsageRow
import app.battery.chart.CapacityDialog
import app.battery.chart.LabelValueRow
import app.battery.chart.TemperatureUnit
import app.charging.BatteryHealthViewModel
import app.charging.BatteryOverviewViewModel
import app.navigation.ChargingEffectScreen
import app.navigation.OverviewScreen
import app.navigation.SettingsScreen
import theme.appColors
import theme.appTypography
import app.util2.AppUtils
import charging.ChargingAnimation
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch

/**
 * Shows the device summary page. Until isLoaded is true, the headline is hidden and every row
 * value is an empty string, so the layout keeps its shape while data is pending. Tapping the
 * capacity row opens CapacityDialog, and a confirmed value is passed up through onCapacityChange
 * rather than stored here.
 */
@Composable
fun DeviceBatteryCard(
    level: Int,
    temperature: Int,
    health: BatteryHealthResult?,
    isLoaded: Boolean,
    onCapacityChange: (Int) -> Unit,
) {
    val context = LocalContext.current
    // Local UI state only, so the dialog starts closed again whenever this composable leaves and
    // re-enters composition.
    var showCapacityDialog by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(2131231085),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth,
        )
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).padding(top = 40.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one after the headline both have weight 1, so they split the
            // leftover height evenly and centre the headline between the top image area and the
            // rows below.
            Spacer(Modifier.weight(1f))
            if (isLoaded) {
                Text(
                    text = stringResource(2131951707),
                    color = appColors().textPrimary,
                    textAlign = TextAlign.Center,
                    style = appTypography().headline,
                )
            }
            Spacer(Modifier.weight(1f))
            LabelValueRow(
                icon = R.drawable.copy_outline,
                title = stringResource(R.string.label_manufacturer),
                value = if (isLoaded) "${Build.MANUFACTURER} ${Build.MODEL}" else "",
            )
            Spacer(Modifier.height(8.dp))
            val capacityTitle = stringResource(2131951701)
            // The capacity number comes from the caller's level argument, which OnboardingScreen
            // fills from BatteryInfoReader and from later edits in the dialog.
            val capacityValue = if (isLoaded) AppUtils.formatCount(context, level) else ""
            LabelValueRow(
                icon = 2131230975,
                title = capacityTitle,
                value = capacityValue,
                showDivider = true,
                onClick = { showCapacityDialog = true },
            )
            Spacer(Modifier.height(8.dp))
            // Temperature and health share one row, and each takes weight 1, so they get equal
            // widths with 8 dp between them.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val label = stringResource(R.string.pref_title_battery_temperature)
                // The temperature is always formatted in Celsius here, whatever unit the user
                // might prefer elsewhere.
                val value = if (isLoaded) AppUtils.formatTemperature(context, temperature, TemperatureUnit.CELSIUS) else ""
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    icon = R.drawable.outline_network_intelligence,
                    title = label,
                    value = value,
                )
                val title = stringResource(R.string.title_battery_health)
                // A null health result, for example before the health view model has produced one,
                // falls back to BatteryHealthLevel.DEFAULT instead of leaving the label blank.
                val value2 = if (isLoaded) AppUtils.getHealthLabel(context, health?.health ?: BatteryHealthLevel.DEFAULT) else ""
                LabelValueRow(
                    modifier = Modifier.weight(1f),
                    icon = R.drawable.logo_padded,
                    title = title,
                    value = value2,
                )
            }
        }
        // The dialog is drawn inside the same Box after the Column, so it sits above the card
        // content in z-order.
        if (showCapacityDialog) {
            CapacityDialog(
                level,
                onDismiss = { showCapacityDialog = false },
                onConfirm = { onCapacityChange(it) },
            )
        }
    }
}

/**
 * Renders one charging-animation preview inside a Box. Indexes 1 to 18 pick the matching
 * ChargingAnimation entry, and any other value, including 0 or a negative number, falls back to
 * the first entry of ChargingAnimation.all. The config's asset file name is loaded as a Lottie
 * composition and passed to AppUsageRow together with the parsed charge level and the config's
 * text position and style.
 */
@Composable
fun BatteryAnimation(
    index: Int,
    mode: String,
    showInfo: Boolean,
    onInfoClick: () -> Unit,
    onPreviewClick: () -> Unit,
    onAnimationSelected: () -> Unit,
) {
    val cfg = when (index) {
        1 -> ChargingAnimation.animation1
        2 -> ChargingAnimation.animation2
        3 -> ChargingAnimation.animation3
        4 -> ChargingAnimation.animation4
        5 -> ChargingAnimation.animation5
        6 -> ChargingAnimation.animation6
        7 -> ChargingAnimation.animation7
        8 -> ChargingAnimation.animation8
        9 -> ChargingAnimation.animation9
        10 -> ChargingAnimation.animation10
        11 -> ChargingAnimation.animation11
        12 -> ChargingAnimation.animation12
        13 -> ChargingAnimation.animation13
        14 -> ChargingAnimation.animation14
        15 -> ChargingAnimation.animation15
        16 -> ChargingAnimation.animation16
        17 -> ChargingAnimation.animation17
        18 -> ChargingAnimation.animation18
        else -> ChargingAnimation.all.first()
    }
    val lottieFile = cfg.fileName
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(lottieFile))
    // Takes the part of mode before the first percent sign as an integer. For example, "85%" gives
    // 85. For "Off", substringBefore returns the whole string when there is no percent sign,
    // toIntOrNull yields null, and the level becomes -1.
    val level = mode.substringBefore("%").toIntOrNull() ?: -1
    // The whole preview is tappable for selection only while the info button is hidden. In info
    // mode, taps are left to the info and preview callbacks instead.
    val clickModifier = if (!showInfo) Modifier.clickable { onAnimationSelected() } else Modifier
    Box(modifier = Modifier.fillMaxSize().then(clickModifier)) {
        AppUsageRow(
            cfg.name,
            composition,
            level,
            cfg.defaultAnimationChargePosition,
            cfg.chargeTextStyle,
            showInfo,
            onPreviewClick,
        )
        // statusBarsPadding keeps the info button below the system status bar, because the Box
        // fills the whole screen.
        if (showInfo) {
            IconButton(
                onClick = onInfoClick,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding()
                    .padding(start = 8.dp, top = 8.dp),
            ) {
                Icon(Icons.Default.Info, contentDescription = null)
            }
        }
    }
}

/**
 * Lays out one intro page: a status-bar-aware top gap, an image that takes all remaining height,
 * then the title and subtitle from PageTitle.
 */
@Composable
fun IntroPage(introPage: PageInfo) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The gap is 48 dp plus the status bar inset, the same height as the close-button row that
        // OnboardingScreen overlays at the top, so the image starts below that row.
        Spacer(Modifier.height(48.dp).windowInsetsPadding(WindowInsets.statusBars))
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(vertical = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The image is sized to the smaller of the available width and height, giving a square
            // that fits both. For example, with 360 by 300 dp available, it becomes 300 by 300 dp.
            Image(
                painter = painterResource(introPage.image),
                contentDescription = null,
                modifier = Modifier.size(minOf(maxWidth, maxHeight)),
            )
        }
        PageTitle(title = introPage.title, subtitle = introPage.subtitle)
    }
}

/**
 * Hosts the onboarding pager, the page-indicator dots, the forward button, the top close button
 * and the loading overlay. Control flows through a few remembered flags. Reaching page 3 starts
 * the one-time loading sequence, and the overlay's animated alpha reaching 1 ends it. onFinish
 * runs from the close button on any earlier page, or from the forward button on the last page once
 * scrolling is enabled again.
 */
@Composable
fun OnboardingScreen(onFinish: () -> Unit) {
    val vm: BatteryOverviewViewModel = hiltViewModel()
    val batteryState = vm.batteryState.collectAsState()
    val healthVm: BatteryHealthViewModel = hiltViewModel()
    val healthState = healthVm.healthState.collectAsState()

    // Three intro pages followed by the device page.
    val pagerState = rememberPagerState { 4 }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val batteryReader = remember { BatteryInfoReader(context) }
    // Capacity starts at 0 and is filled once by the LaunchedEffect below. Later it is overwritten
    // by values confirmed in the capacity dialog.
    val capacityState = remember { mutableIntStateOf(0) }
    // Keyed on Unit, so the capacity read runs only once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        capacityState.intValue = batteryReader.readCapacity()
    }

    val dataLoaded = remember { mutableStateOf(false) }
    val showLoading = remember { mutableStateOf(false) }
    val scrollEnabled = remember { mutableStateOf(true) }
    // loadingStarted guards the sequence so that swiping back and returning to page 3 does not
    // replay the overlay.
    val loadingStarted = remember { mutableStateOf(false) }
    // The overlay alpha tweens over 300 ms toward 1 while showLoading is true and back toward 0
    // once it is false.
    val overlayAlpha = animateFloatAsState(if (showLoading.value) 1f else 0f, tween(300))

    // On the first arrival at page 3, this disables swiping, starts the overlay fade-in and marks
    // the data as loaded, so DeviceBatteryCard shows its values underneath the fading overlay.
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage == 3 && !loadingStarted.value) {
            loadingStarted.value = true
            scrollEnabled.value = false
            showLoading.value = true
            dataLoaded.value = true
        }
    }
    // Re-runs on every animated alpha frame. Once the fade-in reaches exactly 1 on page 3, it
    // clears showLoading so the overlay fades back out, and it re-enables swiping and the finish
    // action.
    LaunchedEffect(overlayAlpha.value) {
        if (pagerState.currentPage == 3 && overlayAlpha.value == 1f) {
            showLoading.value = false
            scrollEnabled.value = true
        }
    }

    // Holds only the three intro pages. The fourth pager page has no PageInfo and is drawn as
    // DeviceBatteryCard instead.
    val pages = listOf(
        PageInfo(2131231081, 2131951886, 2131951881),
        PageInfo(2131231082, 2131951887, 2131951882),
        PageInfo(2131231083, 2131951888, 2131951883),
    )

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    pageSpacing = 0.dp,
                    userScrollEnabled = if (pagerState.currentPage == 3) scrollEnabled.value else true,
                ) { page ->
                    if (page < pages.size) {
                        IntroPage(pages[page])
                    } else {
                        // The device card reads temperature and health from the two collected
                        // view-model states, and capacity from the local state. A capacity edit
                        // updates both the local value and the view model.
                        DeviceBatteryCard(
                            level = capacityState.intValue,
                            temperature = batteryState.value.temperature,
                            health = healthState.value,
                            isLoaded = dataLoaded.value,
                            onCapacityChange = {
                                capacityState.intValue = it
                                vm.updateCapacity(it)
                            },
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Draws one dot per pager page. The current page gets a 16 by 8 dp accent pill
                // with 4 dp corners. Every other page gets a 6 by 6 dp circle, since its 3 dp
                // corner radius is half its size, in a faded secondary colour.
                for (index in 0 until pagerState.pageCount) {
                    val dotModifier = Modifier.size(
                        if (index == pagerState.currentPage) 16.dp else 6.dp,
                        if (index == pagerState.currentPage) 8.dp else 6.dp,
                    )
                    val color = if (index == pagerState.currentPage) {
                        appColors().accent
                    } else {
                        appColors().textSecondary.copy(alpha = 0.3f)
                    }
                    Box(
                        modifier = dotModifier.background(
                            color,
                            RoundedCornerShape(if (index == pagerState.currentPage) 4.dp else 3.dp)
                        )
                    )
                    // The spacer goes only between dots, so four pages produce three 8 dp gaps.
                    if (index < pagerState.pageCount - 1) {
                        Spacer(Modifier.width(8.dp))
                    }
                }
            }
            // The button advances one page with an animated scroll. On the last page, it calls
            // onFinish only while scrollEnabled is true, so taps during the loading fade-in do
            // nothing.
            Button(
                onClick = {
                    if (pagerState.currentPage < pagerState.pageCount - 1) {
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                    } else if (scrollEnabled.value) {
                        onFinish()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 66.dp)
                    .height(56.dp),
                shape = RoundedCornerShape(12.dp),
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }
        }
        // Overlays the top of the screen at the same status-bar-plus-48 dp height that IntroPage
        // reserves. It holds only a close button, aligned to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(48.dp)
                .padding(horizontal = 16.dp)
                .align(Alignment.TopCenter),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Skipping via the close button is offered only before the last page. On the last
            // page, the forward button is the only way to finish.
            if (pagerState.currentPage < pagerState.pageCount - 1) {
                TextButton(
                    onClick = { onFinish() },
                    contentPadding = PaddingValues(12.dp, 0.dp, 12.dp, 0.dp),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
        // The overlay is composed only while it is at least partly visible on page 3, so it leaves
        // composition once the fade-out reaches 0.
        if (overlayAlpha.value > 0f && pagerState.currentPage == 3) {
            LoadingAnimation(Modifier.fillMaxSize().alpha(overlayAlpha.value))
        }
    }
}

/**
 * Draws the centred title in headline style and the subtitle 24 dp below it at 70 percent opacity.
 * Both are string resource IDs resolved here.
 */
@Composable
fun PageTitle(title: Int, subtitle: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(title),
            color = appColors().textPrimary,
            textAlign = TextAlign.Center,
            style = appTypography().headline,
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(subtitle),
            color = appColors().textSecondary.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = appTypography().body,
        )
    }
}

/**
 * Builds the main app shell: a NavController, a bottom NavigationBar with three tabs, and
 * AppNavHost as the content, padded by the Scaffold's inner padding.
 */
@Composable
fun ChargingOverview() {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val destination = backStackEntry?.destination
    val context = LocalContext.current
    // Clears the activity's focused view on every destination change, for example to drop a text
    // field's focus. The listener is removed on dispose so that it does not outlive this
    // composition.
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            (context as? Activity)?.currentFocus?.clearFocus()
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    // Set by AppNavHost through onFullScreenChange, and used to hide the bottom bar even on routes
    // that would normally show it.
    val fullScreen = remember { mutableStateOf(false) }
    val tabs = listOf(
        NavItem(2131231019, 2131231020, 2131952092, OverviewScreen),
        NavItem(2131231017, 2131231018, 2131952091, ChargingEffectScreen),
        NavItem(2131231021, 2131231022, 2131952093, SettingsScreen),
    )
    // The bar is shown only when the current route is one of these four strings and full-screen
    // mode is off. A null destination, as before the first entry exists, hides it.
    val showBottomBar = listOf("charging_effect", "overview", "settings", "settings_graph")
        .contains(destination?.route) && !fullScreen.value
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            if (showBottomBar) {
                NavigationBar {
                    tabs.forEach { tab ->
                        val selected = destination?.route == tab.screen.route
                        // A tab counts as selected only when its screen's route exactly matches
                        // the current destination route. launchSingleTop stops repeated taps from
                        // stacking copies of the same destination.
                        NavigationBarItem(
                            selected = selected,
                            onClick = { navController.navigate(tab.screen.route) { launchSingleTop = true } },
                            icon = {
                                Icon(
                                    painter = painterResource(if (selected) tab.selectedIcon else tab.icon),
                                    contentDescription = null,
                                )
                            },
                            label = { Text(text = stringResource(tab.label)) },
                        )
                    }
                }
            }
        },
    ) { innerPadding ->
        AppNavHost(
            navController = navController,
            modifier = Modifier.padding(innerPadding),
            onFullScreenChange = { fullScreen.value = it },
        )
    }
}

/**
 * Plays the progress Lottie asset in an endless loop at 1.5 times speed, centred at 55 percent of
 * the width with a square aspect ratio, over a full-size overlay-coloured background.
 */
@Composable
fun LoadingAnimation(modifier: Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("progress/anim_progress.json"))
    val progress by animateLottieCompositionAsState(
        composition,
        speed = 1.5f,
        iterations = LottieConstants.IterateForever,
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(appColors().overlay, RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = false,
            ) {}
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxWidth(0.55f).aspectRatio(1f).align(Alignment.Center),
        )
    }
}

/**
 * Shows the app icon and a close button in a card at 92 percent of the width. The full-screen Box
 * behind the card calls onDismiss on a tap, with no ripple indication, as does the close button.
 */
@Composable
fun InfoDialog(onDismiss: () -> Unit) {
    val appIcon = loadAppIcon()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onDismiss() },
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(0.92f),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = appColors().card),
            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(bitmap = appIcon, contentDescription = null, modifier = Modifier.size(48.dp))
                TextButton(onClick = onDismiss) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Returns the app's launcher icon as an ImageBitmap, converted once and remembered per
 * inspection-mode value.
 */
@Composable
fun loadAppIcon(): ImageBitmap {
    val context = LocalContext.current
    val isPreview = LocalInspectionMode.current
    return remember(isPreview) {
        // In inspection mode, such as a tooling preview, this returns a 48 by 48 light-grey bitmap
        // instead of asking the package manager for the icon.
        if (isPreview) {
            val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply {
                eraseColor(android.graphics.Color.LTGRAY)
            }
            bitmap.asImageBitmap()
        } else {
            // The Drawable is rasterised with toBitmap at its intrinsic size before being wrapped
            // for Compose.
            val drawable: Drawable = context.packageManager.getApplicationIcon(context.packageName)
            drawable.toBitmap().asImageBitmap()
        }
    }
}
