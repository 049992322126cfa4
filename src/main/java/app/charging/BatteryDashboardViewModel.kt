package app.charging

import android.app.AppOpsManager
import android.app.Application
import android.content.Context

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel as BaseViewModel
import app.insights.AiTip as BatteryTip
import charging.AppUsageInfo
import entity.AppSettings as BatteryInfo

import app.battery.screen.OverviewRepository
import app.battery.screen.SettingsRepository
import app.battery.screen.DailyStatsSync
import app.battery2.ChargingSpeedCalculator
import app.insights.BatteryTipGenerator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the dashboard state; each refresh loads through loadBatteryData, whose numeric argument
 * selects what is loaded.
 */
class BatteryDashboardViewModel(
    internal val repository: OverviewRepository,
    internal val settingsRepository: SettingsRepository,
    batteryDetailsRepository: DailyStatsSync,
    internal val application: Application,
    internal val batteryStateManager: ChargingSpeedCalculator,
    internal val aiTipManager: BatteryTipGenerator
) : BaseViewModel() {
    /**
     * Null until the first load delivers battery info.
     */
    internal val batteryInfo = MutableStateFlow<BatteryInfo?>(null)

    val batteryInfoState: StateFlow<BatteryInfo?> = batteryInfo.asStateFlow()

    internal val hasUsageAccess = MutableStateFlow(false)

    val hasUsageAccessState: StateFlow<Boolean> = hasUsageAccess.asStateFlow()

    /**
     * Shared flows keep their upstream alive 5 s after the last subscriber leaves; -1 stands until
     * the first status arrives.
     */
    val chargeStatus = batteryStateManager.chargeStatus
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), -1)

    val chargeLevel = batteryStateManager.chargeLevel
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    val batteryCapacity = batteryStateManager.batteryCapacity
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    internal val topApps = MutableStateFlow<List<AppUsageInfo>>(emptyList())

    val topAppsState: StateFlow<List<AppUsageInfo>> = topApps.asStateFlow()

    internal val screenOnFraction = MutableStateFlow(0f)

    // Shared upstream for the two duration flows derived below.
    private val batteryDetails = batteryDetailsRepository.sessionDurationMs
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Missing details read as 0 ms remaining.
     */
    val timeRemainingEstimate = batteryDetails
        .map { it?.avg7dActiveTimeMillis ?: 0L }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)

    internal val timeRemaining = MutableStateFlow(0L)

    val timeRemainingState: StateFlow<Long> = timeRemaining.asStateFlow()

    val screenOnTimeMs = batteryDetails
        .map { it?.avg7dScreenOnTimeMillis ?: 0L }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0L)

    /**
     * -1 marks an unknown screen-on time and is what refreshScreenOnTime sets when access is
     * missing.
     */
    internal val screenOnTime = MutableStateFlow(-1L)

    // Combines the live charge status with the last measured screen-on time.
    val dailyChargeCount = combine(
        batteryStateManager.chargeStatus,
        screenOnTime.asStateFlow()
    ) { status, onTime -> if (status == -1) -1L else onTime }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), -1L)

    internal val aiTip = MutableStateFlow<BatteryTip?>(null)

    val aiTipState: StateFlow<BatteryTip?> = aiTip.asStateFlow()

    internal val isLoading = MutableStateFlow(false)

    val isLoadingState: StateFlow<Boolean> = isLoading.asStateFlow()

    /**
     * checkUsageAccess runs before the three refresh calls because each reads hasUsageAccess,
     * which starts false, and would otherwise reset its value instead of loading.
     */
    init {
        viewModelScope.launch { loadBatteryData(5) }
        checkUsageAccess()
        refreshScreenOnFraction()
        refreshTimeRemaining()
        refreshScreenOnTime()
        viewModelScope.launch { loadBatteryData(3) }
    }

    /** Loads one dashboard value; [variant] picks which, as listed in [LoadBatteryDataLambda]. */
    suspend fun loadBatteryData(variant: Int) = LoadBatteryDataLambda(this, variant).invoke()

    fun checkUsageAccess() {
        val context = application
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // The NoThrow variants return a mode rather than throwing; API 29 and later use
        // unsafeCheckOpNoThrow.
        val mode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            appOpsManager.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.packageName
            )
        } else {
            appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.packageName
            )
        }
        // Only MODE_ALLOWED counts as access; MODE_DEFAULT, ignored and errored modes all read as
        // denied.
        hasUsageAccess.value = (mode == AppOpsManager.MODE_ALLOWED)

        if (hasUsageAccess.value) {
            viewModelScope.launch { loadBatteryData(1) }
        } else {
            // Clears any list loaded while access was still granted.
            topApps.value = emptyList()
        }
    }

    fun refreshTimeRemaining() {
        // Without usage access nothing is loaded and the value drops to 0.
        if (!hasUsageAccess.value) {
            timeRemaining.value = 0L
            return
        }
        viewModelScope.launch { loadBatteryData(0) }
    }

    fun refreshScreenOnTime() {
        if (!hasUsageAccess.value) {
            screenOnTime.value = -1L
            return
        }
        viewModelScope.launch { loadBatteryData(2) }
    }

    fun refreshScreenOnFraction() {
        if (!hasUsageAccess.value) {
            screenOnFraction.value = 0f
            return
        }
        viewModelScope.launch { loadBatteryData(4) }
    }
}
