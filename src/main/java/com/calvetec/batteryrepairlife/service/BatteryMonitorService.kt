/*
 * Runs as a foreground service that follows battery level changes and stores each percentage step,
 * splitting every discharge step across the apps used while it happened. onCreate injects
 * dependencies and restores the last percent, timestamp and charge remainder from the
 * "battery_tracking" preferences. It then creates the notification channels, registers the screen
 * receiver and schedules a daily midnight alarm. onStartCommand promotes the service to the
 * foreground once, then registers the power receiver and passes the current sticky battery intent
 * to handleBatteryIntent. Readings reach applyBatteryUpdate, which compares them with
 * lastBatteryPercent and hands off to processDrop or processGain. Both store a record and then
 * move the shared lastBatteryPercent/lastPercentageTimestamp pair forward, and that pair marks the
 * start of the next measured window.
 */
package com.calvetec.batteryrepairlife.service

import android.app.AlarmManager
import android.app.ForegroundServiceStartNotAllowedException
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.room.util.performSuspending
import battery.monitor.AlarmChecker
import battery.monitor.BatteryRateTracker
import battery.monitor.BatteryState
import battery.monitor.NotificationHelper
import com.calvetec.batteryrepairlife.R
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.receiver.MidnightAggregationReceiver
import com.calvetec.batteryrepairlife.ui.activity.ChargingAnimationActivity
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.Preconditions
import dao.ChargeCountUpdate
import app.battery.db.BatteryDetailsDao
import di.ServiceComponentImpl
import entity.AppUsagePerDrop
import entity.BatteryDetails
import entity.BatteryPercentageDrop as PercentageDrop
import entity.BatteryPercentageGain as PercentageGain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import charging.RawUsageData
import app.battery.monitor.BatteryMonitorCoroutine
import monitor.BatteryMonitorServiceInjector
import app.battery.monitor.PercentageTrackingCoroutine
import app.battery.monitor.BatteryEventReceiver as PowerReceiver
import app.battery.monitor.SplashStartupTask
import permissions.XiaomiPermissionHelper
import queries.QueryBlock
import repository.BatteryInfoRepository
import app.battery.screen.DailyStatsSync
import app.battery.screen.DropSourceHolder
import app.battery.screen.DropUsageQuery
import app.battery.screen.RecordSourceHolder
import app.battery.screen.ScreenSessionRepository
import app.battery.ui.SwitchLambda as InsertBlock
import battery.screen.ScreenHelpers
import app.battery.screen.SettingsRepository
import app.battery2.UsageIntensity as AppCategory
import app.battery2.AppClassifier
import app.battery2.AppUsageTracker
import app.battery2.AppBatteryEstimator
import app.battery2.ChargingAnimationPrefs
import app.battery2.DailyStatsAggregator
import java.util.Calendar
import java.util.Locale

/**
 * Implements GeneratedComponentManager so generatedComponent can build the service-level component
 * lazily; inject copies everything the service needs from it into the lateinit fields before any
 * other code here reads them.
 */
class BatteryMonitorService : Service(), GeneratedComponentManager<Any> {

    /**
     * Volatile together with the lock gives double-checked locking, so only one
     * ServiceComponentManager is created even when generatedComponent is called from several
     * threads, and readers outside the lock see the published reference.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Keeps inject from assigning the dependencies more than once per service instance.
     */
    private var injected = false

    /**
     * Every lateinit field below is assigned only in inject; reading any of them before onCreate
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var percentageDropRepository: DropSourceHolder

    lateinit var percentageGainRepository: RecordSourceHolder

    lateinit var appUsagePerDropRepository: DropUsageQuery

    lateinit var batteryDetailsDao: BatteryDetailsDao

    lateinit var chargingAnimationPreferencesManager: ChargingAnimationPrefs

    lateinit var appBatteryEstimator: AppBatteryEstimator

    lateinit var dailyStatsAggregator: DailyStatsAggregator

    lateinit var batteryDetailsRepository: DailyStatsSync

    lateinit var screenSessionRepository: ScreenSessionRepository

    lateinit var notificationHelper: NotificationHelper

    lateinit var batteryCalculator: BatteryRateTracker

    lateinit var alarmChecker: AlarmChecker

    /**
     * SupervisorJob lets one child coroutine fail without cancelling its siblings or the scope,
     * and the IO dispatcher keeps blocking work off the main thread; onDestroy cancels the scope
     * and with it every job launched here.
     */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * -1 means no reading has been recorded yet, and applyBatteryUpdate only stores a baseline
     * when it sees it; together with lastPercentageTimestamp this is the start of the window that
     * the next drop or gain measures, and saveState persists both.
     */
    private var lastBatteryPercent: Int = -1
    private var lastPercentageTimestamp: Long = 0

    /**
     * Percentage points gained since the last whole charge was counted; processGain brings it back
     * below 100 after each gain and stores it under its own preference key.
     */
    private var accumulatedChargePercent: Int = 0
    /**
     * Launched only from the discharging branch of processInitialBattery, which cancels the
     * previous job first, and cancelled again in onDestroy, so at most one is held at a time.
     */
    private var accumulatedJob: Job? = null
    /**
     * Set only after startForeground succeeds, so later onStartCommand calls neither promote again
     * nor register the power receiver a second time.
     */
    private var foregroundStarted = false

    /**
     * Two instances of the same receiver type: powerReceiver is registered in onStartCommand for
     * battery, power and midnight actions, and screenReceiver is registered in onCreate for screen
     * on and off.
     */
    private val powerReceiver = PowerReceiver(this, 0)
    private val screenReceiver = PowerReceiver(this, 1)

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    // Fills the dependencies from the application component, then runs the base onCreate
    fun inject() {
        if (!injected) {
            injected = true
            // The generated component is cast down to its implementation to reach appComponent,
            // whose providers supply each dependency; if a cast fails it throws here and service
            // creation stops.
            val appComponent =
                ((generatedComponent() as BatteryMonitorServiceInjector) as ServiceComponentImpl).appComponent
            percentageDropRepository = appComponent.percentageDropRepositoryProvider.get() as DropSourceHolder
            percentageGainRepository = appComponent.percentageGainRepositoryProvider.get() as RecordSourceHolder
            appUsagePerDropRepository = appComponent.appUsagePerDropRepositoryProvider.get() as DropUsageQuery
            val database = appComponent.appDatabaseProvider.get() as AppDatabase
            val detailsDao = database.batteryDetailsDao()
            // checkNotNullFromProvides throws if the database returned a null DAO, so
            // batteryDetailsDao is never assigned null.
            Preconditions.checkNotNullFromProvides(detailsDao)
            batteryDetailsDao = detailsDao
            appComponent.batteryInfoRepositoryProvider.get() as BatteryInfoRepository
            chargingAnimationPreferencesManager =
                appComponent.chargingAnimationPreferencesProvider.get() as ChargingAnimationPrefs
            appBatteryEstimator = appComponent.appBatteryEstimatorProvider.get() as AppBatteryEstimator
            dailyStatsAggregator = appComponent.dailyStatsAggregatorProvider.get() as DailyStatsAggregator
            batteryDetailsRepository = appComponent.dailyStatsSyncProvider.get() as DailyStatsSync
            screenSessionRepository = appComponent.screenSessionRepositoryProvider.get() as ScreenSessionRepository
            notificationHelper = appComponent.notificationHelperProvider.get() as NotificationHelper
            batteryCalculator = appComponent.batteryCalculatorProvider.get() as BatteryRateTracker
            alarmChecker = appComponent.alarmCheckerProvider.get() as AlarmChecker
        }
        // The base Service.onCreate is called here, at the end of injection, rather than from the
        // overridden onCreate.
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        inject()

        // Restore state from SharedPreferences
        val prefs = getSharedPreferences("battery_tracking", MODE_PRIVATE)
        lastBatteryPercent = prefs.getInt("last_battery_percent", -1)
        lastPercentageTimestamp = prefs.getLong("last_percentage_timestamp", 0)

        // Restore accumulated charge percent
        val trackingPrefs = getSharedPreferences("battery_tracking", MODE_PRIVATE)
        accumulatedChargePercent = trackingPrefs.getInt("accumulated_charge_percent", 0)

        // Notification channels for the monitor notification and the battery alarms
        val monitorHelper = notificationHelper
        val monitorContext = monitorHelper.context
        val monitorChannel = NotificationChannel(
            "battery_monitor_channel",
            monitorContext.getString(R.string.notification_channel_monitor_name),
            NotificationManager.IMPORTANCE_MIN
        )
        monitorChannel.description = monitorContext.getString(R.string.notification_channel_monitor_description)
        monitorChannel.setShowBadge(false)
        monitorHelper.notificationManager.createNotificationChannel(monitorChannel)

        val alarmHelper = notificationHelper
        val alarmContext = alarmHelper.context
        // The alarm channel uses high importance, a badge and vibration, unlike the monitor
        // channel.
        val alarmChannel = NotificationChannel(
            "battery_alarms_channel",
            alarmContext.getString(R.string.notification_channel_alarms_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        alarmChannel.description = alarmContext.getString(R.string.notification_channel_alarms_description)
        alarmChannel.setShowBadge(true)
        alarmChannel.enableVibration(true)
        alarmHelper.notificationManager.createNotificationChannel(alarmChannel)

        // onCreate launches three BatteryMonitorCoroutine blocks with selectors 1, 2 and 3; they
        // run concurrently in serviceScope and nothing here waits for them or fixes the order in
        // which they finish.
        serviceScope.launch(block = BatteryMonitorCoroutine(this, 1))

        // Register receiver for screen on/off events
        val screenFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        // Screen on and off are system broadcasts, so they still reach a receiver registered as
        // not exported.
        ContextCompat.registerReceiver(this, screenReceiver, screenFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        serviceScope.launch(block = BatteryMonitorCoroutine(this, 2))

        // Schedule periodic midnight aggregation (every 24 hours at midnight)
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val midnightIntent = Intent(this, MidnightAggregationReceiver::class.java)
        // The fixed request code 3001 with FLAG_UPDATE_CURRENT yields a matching PendingIntent on
        // every onCreate, so AlarmManager replaces the earlier repeating alarm instead of adding
        // another one.
        val midnightPendingIntent = PendingIntent.getBroadcast(
            this,
            3001,
            midnightIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Set calendar to next midnight
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DATE, 1)
        }

        // Schedule repeating alarm every 24 hours, starting at next midnight
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            midnightPendingIntent
        )
        Log.d("BatteryMonitorService", "Scheduled midnight aggregation at ${calendar.time}")

        serviceScope.launch(block = BatteryMonitorCoroutine(this, 3))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Promote to foreground service
        if (!foregroundStarted) {
            try {
                // FOREGROUND_SERVICE_TYPE_SPECIAL_USE exists only from API 34; below that 0 is
                // passed as the type.
                val serviceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                } else {
                    0
                }
                // The first notification is built without battery data; it uses id 1002, the same
                // id that handleBatteryIntent and processInitialBattery notify with, so their
                // updates replace it.
                val notification = notificationHelper.buildNotification(null)

                ServiceCompat.startForeground(this, 1002, notification, serviceType)
                Log.d("BatteryMonitorService", "Service successfully promoted to foreground")
            } catch (e: SecurityException) {
                // On a SecurityException the service stops itself and returns START_NOT_STICKY, so
                // the system does not recreate it after the failure; the generic branch below ends
                // the same way.
                Log.e("BatteryMonitorService", "Missing permissions for foreground service", e)
                stopSelf()
                Log.w("BatteryMonitorService", "Service terminating due to foreground promotion failure")
                return Service.START_NOT_STICKY
            } catch (e: Exception) {
                // ForegroundServiceStartNotAllowedException exists from API 31
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                    Log.e("BatteryMonitorService", "Cannot start foreground service - app is in background", e)
                } else {
                    Log.e("BatteryMonitorService", "Unexpected error starting foreground service", e)
                }
                stopSelf()
                Log.w("BatteryMonitorService", "Service terminating due to foreground promotion failure")
                return Service.START_NOT_STICKY
            }

            foregroundStarted = true

            // Register broadcast receivers for battery and power events
            val batteryFilter = IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_CHANGED)
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction("com.calvetec.batteryrepairlife.MIDNIGHT_AGGREGATION")
            }
            // The power receiver is registered only after promotion succeeds, so a failed start
            // leaves it unregistered, and onDestroy tolerates that.
            ContextCompat.registerReceiver(this, powerReceiver, batteryFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

            // Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing and returns
            // the last sticky battery broadcast, or null if there is none; passing it to
            // handleBatteryIntent starts tracking and the notification from the current level
            // instead of waiting for the next change.
            val batteryIntent = ContextCompat.registerReceiver(
                this,
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            if (batteryIntent != null) {
                handleBatteryIntent(batteryIntent)
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed; the redelivered
        // intent may then be null, and this method never reads it.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()

        accumulatedJob?.cancel()
        accumulatedJob = null
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, as powerReceiver is not when foreground promotion failed, so each call is
        // wrapped and the error ignored.
        try {
            unregisterReceiver(powerReceiver)
        } catch (e: Exception) {
            // Receiver might not be registered
        }
        try {
            unregisterReceiver(screenReceiver)
        } catch (e: Exception) {
            // Receiver might not be registered
        }
        // Cancelling the scope also cancels any in-flight coroutine launched on it, including one
        // in the middle of a database write.
        serviceScope.cancel()
    }

    /**
     * Writes only the percent and timestamp baseline, and apply() commits it asynchronously;
     * accumulatedChargePercent is saved separately in processGain, and onCreate reads both back.
     */
    fun saveState() {
        val prefs = getSharedPreferences("battery_tracking", MODE_PRIVATE)
        prefs.edit()
            .putInt("last_battery_percent", lastBatteryPercent)
            .putLong("last_percentage_timestamp", lastPercentageTimestamp)
            .apply()
    }

    /**
     * Parses the intent into a battery state, resolves the technology extra with a localized
     * fallback, and launches SplashStartupTask and two PercentageTrackingCoroutine blocks
     * (selectors 0 and 1) without waiting for them, so the notification refresh below can happen
     * before any of them runs.
     */
    fun handleBatteryIntent(intent: Intent) {
        val batteryData = notificationHelper.parseBatteryState(intent)

        val technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            ?: run { getString(R.string.battery_technology_unknown) }

        serviceScope.launch(block = SplashStartupTask(this, technology, 0))
        serviceScope.launch(block = PercentageTrackingCoroutine(this, batteryData, 0))
        serviceScope.launch(block = PercentageTrackingCoroutine(this, batteryData, 1))

        val notification = notificationHelper.buildNotification(batteryData)
        // getSystemService with a class argument returns a nullable value; the !! turns a missing
        // NotificationManager into an exception here.
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.notify(1002, notification)
    }

    /**
     * Resets the baseline to the current sticky reading, so the next drop or gain is measured from
     * this call. For example, a restored baseline of 80% followed by this call at 75% sets the
     * baseline to 75, and the 5-point difference is never recorded as a drop.
     */
    fun processInitialBattery(isCharging: Boolean) {
        val receiverIntent = ContextCompat.registerReceiver(
            this,
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        receiverIntent?.let { intent ->
            val data = notificationHelper.parseBatteryState(intent)
            val percent = data.percent
            lastBatteryPercent = percent
            lastPercentageTimestamp = data.timestamp
            saveState()

            // Both branches report the percent to batteryCalculator and cancel accumulatedJob;
            // only the discharging branch launches BatteryMonitorCoroutine with selector 4 in its
            // place.
            if (isCharging) {
                batteryCalculator.onPercentageChanged(percent)
                accumulatedJob?.cancel()
                accumulatedJob = null
            } else {
                batteryCalculator.onPercentageChanged(percent)
                accumulatedJob?.cancel()
                accumulatedJob = null
                accumulatedJob = serviceScope.launch(block = BatteryMonitorCoroutine(this, 4))
            }

            val notification = notificationHelper.buildNotification(data)
            val manager = getSystemService(NotificationManager::class.java)!!
            manager.notify(1002, notification)
        }

        // The animation checks run in order and return at the first failure: the preference (off
        // by default), overlay permission, and, when the lower-cased manufacturer string is
        // "xiaomi", extra permissions; this block runs even when the sticky intent was null.
        if (isCharging) {
            if (!chargingAnimationPreferencesManager.prefs.getBoolean("charging_animation_enabled", false)) return

            if (!Settings.canDrawOverlays(this)) {
                Log.w("BatteryMonitorService", "Cannot launch charging animation: overlay permission not granted")
                return
            }

            if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "xiaomi" &&
                !XiaomiPermissionHelper.hasRequiredPermissions(this)
            ) {
                Log.w("BatteryMonitorService", "Cannot launch charging animation: Xiaomi permissions not granted")
                return
            }

            val intent = Intent(this, ChargingAnimationActivity::class.java).apply {
                // Starting an activity from a non-activity context such as a service requires
                // FLAG_ACTIVITY_NEW_TASK.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }

    /**
     * Example with a baseline of 50: a reading of 48 calls processDrop(50, 48, ...), 52 calls
     * processGain, and 50 does nothing; in that last case the baseline timestamp stays put, so the
     * next window still starts at the last change.
     */
    suspend fun applyBatteryUpdate(batteryState: BatteryState) {
        val currentPercent = batteryState.percent
        val currentTime = batteryState.timestamp
        val previousPercent = lastBatteryPercent

        // Initial capture
        if (previousPercent == -1) {
            // The first reading after the -1 sentinel only becomes the baseline and produces no
            // drop or gain record.
            lastBatteryPercent = currentPercent
            lastPercentageTimestamp = currentTime
            saveState()
            return
        }

        // Handle updates
        when {
            currentPercent < previousPercent -> {
                // Process drop event
                processDrop(
                    previousPercent,
                    currentPercent,
                    currentTime,
                    batteryState.temperature,
                    batteryState.voltage
                )
            }
            currentPercent > previousPercent -> {
                // Process gain event
                processGain(
                    previousPercent,
                    currentPercent,
                    currentTime,
                    batteryState.temperature,
                    batteryState.voltage
                )
            }
            else -> { /* No changes */ }
        }
    }

    suspend fun processDrop(
        startPercent: Int,
        endPercent: Int,
        endTime: Long,
        temperature: Int,
        voltage: Int
    ) {
        // The window runs from the last recorded change (lastPercentageTimestamp) to this reading,
        // so a multi-point drop reported at once, say 60 to 57, is stored as one record with
        // dropPercent 3.
        val dropPercent = startPercent - endPercent
        val startTime = lastPercentageTimestamp
        val durationMillis = endTime - startTime

        // Diagnostic dump of the raw UsageStats for the drop window
        val statsManager = getSystemService(USAGE_STATS_SERVICE) as? UsageStatsManager
        if (statsManager == null) {
            Log.e("AppUsage", "[DIAGNOSTIC] UsageStatsManager not available")
        } else {
            Log.d("AppUsage", "========================================")
            Log.d("AppUsage", "[DIAGNOSTIC] UsageStats Query")
            Log.d("AppUsage", "[DIAGNOSTIC] Window: $startTime → $endTime")
            Log.d("AppUsage", "[DIAGNOSTIC] Duration: ${durationMillis}ms (${durationMillis / 1000}s)")
            val usageStats = try {
                statsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, startTime, endTime)
            } catch (e: Exception) {
                Log.e("AppUsage", "[DIAGNOSTIC] Failed to query UsageStats: ${e.message}")
                null
            }
            if (usageStats != null) {
                Log.d("AppUsage", "[DIAGNOSTIC] Found ${usageStats.size} total apps in UsageStats")
                val foregroundStats = usageStats.filter { it.totalTimeInForeground > 0L }
                Log.d("AppUsage", "[DIAGNOSTIC] ${foregroundStats.size} apps with foreground time > 0")
                for (stats in foregroundStats) {
                    val totalTimeVisible = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        stats.totalTimeVisible
                    } else {
                        stats.totalTimeInForeground
                    }
                    val firstTimeStamp = stats.firstTimeStamp
                    val lastTimeStamp = stats.lastTimeStamp
                    val firstPosition = when {
                        firstTimeStamp < startTime -> "BEFORE window (${(startTime - firstTimeStamp) / 1000}s before)"
                        firstTimeStamp > endTime -> "AFTER window"
                        else -> "IN window"
                    }
                    val lastPosition = when {
                        lastTimeStamp < startTime -> "BEFORE window"
                        lastTimeStamp > endTime -> "AFTER window (${(lastTimeStamp - endTime) / 1000}s after)"
                        else -> "IN window"
                    }
                    val ratioPercent = (totalTimeVisible.toFloat() / durationMillis * 100).toInt()
                    Log.d("AppUsage", "[DIAGNOSTIC] ${stats.packageName}:")
                    Log.d("AppUsage", "[DIAGNOSTIC]   - Foreground time: ${totalTimeVisible}ms (${totalTimeVisible / 1000}s)")
                    Log.d("AppUsage", "[DIAGNOSTIC]   - First timestamp: $firstTimeStamp ($firstPosition)")
                    Log.d("AppUsage", "[DIAGNOSTIC]   - Last timestamp: $lastTimeStamp ($lastPosition)")
                    Log.d("AppUsage", "[DIAGNOSTIC]   - Ratio to window: $ratioPercent%")
                    if (ratioPercent > 110) {
                        Log.w(
                            "AppUsage",
                            "[DIAGNOSTIC]   \u26a0\ufe0f WARNING: Time exceeds window by ${ratioPercent - 100}% (possible historical pollution)"
                        )
                    }
                }
                Log.d("AppUsage", "========================================")
            }
        }

        // Try screen-on correlation first; fall back to simple event tracking if it yields nothing.
        Log.d("AppUsage", "==============================================")
        Log.d("AppUsage", "[AppUsage] Drop duration: ${durationMillis}ms (${durationMillis / 1000}s)")
        Log.d("AppUsage", "[AppUsage] Window: $startTime → $endTime")

        // The screen-session result is used as it is; an exception turns into an empty list, which
        // triggers the event-only fallback just as a real empty result does.
        var mergedUsageData: List<RawUsageData> =
                try {
                    Log.d("AppUsage", "[AppUsage] Attempting screen-on correlation tracking...")
                    ScreenHelpers.collectScreenSessions(
                            this@BatteryMonitorService,
                            startTime,
                            endTime
                    )
                } catch (e: Exception) {
                    Log.e("AppUsage", "[AppUsage] Screen correlation failed: ${e.message}", e)
                    emptyList()
                }

        if (mergedUsageData.isNotEmpty()) {
            Log.d("AppUsage", "[AppUsage] ✓ Screen correlation successful: ${mergedUsageData.size} apps tracked")
            Log.d("AppUsage", "==============================================")
        } else {
            // Event-only tracking (fallback)
            Log.w("AppUsage", "[AppUsage] Screen correlation returned empty, falling back to event-only tracking")
            Log.d("AppUsage", "[AppUsage] (This is expected if: screen was off entire time, or SCREEN_INTERACTIVE events unavailable)")

            // If UsageStatsManager is missing or queryEvents throws, this stays empty, so the drop
            // is still stored, with idleMillis equal to the whole duration and no per-app rows.
            var eventOnlyData: List<RawUsageData> = emptyList()
            val usageStatsManager = getSystemService(USAGE_STATS_SERVICE) as? UsageStatsManager
            if (usageStatsManager == null) {
                Log.e("AppUsage", "UsageStatsManager not available")
            } else {
                Log.d("AppUsage", "[UsageEvents] Drop duration: ${durationMillis}ms (${durationMillis / 1000}s)")
                // Look back 5 minutes so apps already running at the window start are detected
                val usageEvents = try {
                    // 300000 ms is five minutes; the extra lookback only feeds the pre-window
                    // branch below, which never counts time before startTime.
                    usageStatsManager.queryEvents(startTime - 300000L, endTime)
                } catch (e: Exception) {
                    Log.e("AppUsage", "Failed to query usage events: ${e.message}")
                    null
                }

                if (usageEvents != null) {
                    val appSessionMap = mutableMapOf<String, AppUsageTracker>()
                    val observedPackages = mutableSetOf<String>()
                    var totalEventsSeen = 0

                    while (usageEvents.hasNextEvent()) {
                        // A new Event object is filled on each pass, because getNextEvent copies
                        // into the object it is given.
                        val event = UsageEvents.Event()
                        usageEvents.getNextEvent(event)
                        totalEventsSeen++
                        observedPackages.add(event.packageName)

                        // Before the window only resumes and pauses matter: a resume's start is
                        // clamped to startTime so pre-window time is never counted, and a later
                        // pause closes it again.
                        if (event.timeStamp < startTime) {
                            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                                val tracker = appSessionMap.getOrPut(event.packageName) {
                                    AppUsageTracker(event.packageName)
                                }
                                tracker.startForeground(startTime)
                                Log.d("AppUsage", "[UsageEvents] Detected already-running: ${event.packageName}")
                            } else if (event.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                                // A pause before the window clears the open start directly without
                                // adding time, so an app that both resumed and left before
                                // startTime contributes nothing. Example with window 10:00–10:20:
                                // a resume at 09:58 with no pause opens a session at 10:00.
                                appSessionMap[event.packageName]?.foregroundStartedAt = null
                            }
                            continue
                        }

                        // Inside the window, RESUMED opens a foreground session, PAUSED and
                        // STOPPED close it only for packages already tracked, and the service
                        // start and stop cases run only from API 28; all other event types are
                        // ignored.
                        when (event.eventType) {
                            UsageEvents.Event.ACTIVITY_RESUMED -> {
                                val tracker = appSessionMap.getOrPut(event.packageName) {
                                    AppUsageTracker(event.packageName)
                                }
                                tracker.startForeground(event.timeStamp)
                                Log.d("AppUsage", "[UsageEvents] ${event.packageName} RESUMED at ${event.timeStamp}")
                            }
                            UsageEvents.Event.ACTIVITY_PAUSED -> {
                                val tracker = appSessionMap[event.packageName]
                                if (tracker != null) {
                                    tracker.stopForeground(event.timeStamp)
                                    Log.d("AppUsage", "[UsageEvents] ${event.packageName} PAUSED at ${event.timeStamp}")
                                }
                            }
                            UsageEvents.Event.FOREGROUND_SERVICE_START -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    val tracker = appSessionMap.getOrPut(event.packageName) {
                                        AppUsageTracker(event.packageName)
                                    }
                                    val timeStamp = event.timeStamp
                                    // A second service start before a stop overwrites the recorded
                                    // start, so only the later session is counted.
                                    tracker.serviceStartedAt = timeStamp
                                    Log.v("AppUsage", "[Tracker] ${tracker.packageName}: startService at $timeStamp")
                                    Log.d("AppUsage", "[UsageEvents] ${event.packageName} SERVICE_START at ${event.timeStamp}")
                                }
                            }
                            UsageEvents.Event.FOREGROUND_SERVICE_STOP -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    val tracker = appSessionMap[event.packageName]
                                    if (tracker != null) {
                                        val timeStamp = event.timeStamp
                                        val serviceStart = tracker.serviceStartedAt
                                        if (serviceStart != null) {
                                            // Example: a start at 10:02:00 and a stop at 10:04:30
                                            // add 150000 ms to serviceTotalMs.
                                            val session = timeStamp - serviceStart
                                            tracker.serviceTotalMs += session
                                            Log.v(
                                                "AppUsage",
                                                "[Tracker] ${tracker.packageName}: stopService, session=${session}ms, total=${tracker.serviceTotalMs}ms"
                                            )
                                            tracker.serviceStartedAt = null
                                        } else {
                                            // A stop with no recorded start adds no time and only
                                            // logs.
                                            Log.w(
                                                "AppUsage",
                                                "[Tracker] ${tracker.packageName}: stopService called but no active session!"
                                            )
                                        }
                                        Log.d("AppUsage", "[UsageEvents] ${event.packageName} SERVICE_STOP at ${event.timeStamp}")
                                    }
                                }
                            }
                            UsageEvents.Event.ACTIVITY_STOPPED -> {
                                val tracker = appSessionMap[event.packageName]
                                if (tracker != null) {
                                    tracker.stopForeground(event.timeStamp)
                                    Log.d("AppUsage", "[UsageEvents] ${event.packageName} STOPPED at ${event.timeStamp}")
                                }
                            }
                        }
                    }

                    Log.d("AppUsage", "[UsageEvents] Processed $totalEventsSeen events, tracking ${appSessionMap.size} apps")
                    Log.d("AppUsage", "[UsageEvents] Packages seen in event stream: ${observedPackages.size} unique packages")
                    observedPackages.sorted().forEach { pkg ->
                        Log.d("AppUsage", "[UsageEvents]   - Package: $pkg")
                    }

                    Log.d("AppUsage", "[UsageEvents] Closing open sessions for ${appSessionMap.size} apps at endTime=$endTime")
                    // Sessions still open at the end are closed at endTime; an app resumed at
                    // 10:15 and never paused in a window ending at 10:20 gains 300000 ms here.
                    for ((_, tracker) in appSessionMap) {
                        val trackedPackage = tracker.packageName
                        val foregroundStart = tracker.foregroundStartedAt
                        if (foregroundStart != null) {
                            val session = endTime - foregroundStart
                            tracker.foregroundTotalMs += session
                            Log.v(
                                "AppUsage",
                                "[Tracker] $trackedPackage: closeOpenSessions (fg), session=${session}ms, total=${tracker.foregroundTotalMs}ms"
                            )
                            tracker.foregroundStartedAt = null
                        }
                        val serviceStart = tracker.serviceStartedAt
                        if (serviceStart != null) {
                            val session = endTime - serviceStart
                            tracker.serviceTotalMs += session
                            Log.v(
                                "AppUsage",
                                "[Tracker] $trackedPackage: closeOpenSessions (svc), session=${session}ms, total=${tracker.serviceTotalMs}ms"
                            )
                            tracker.serviceStartedAt = null
                        }
                    }

                    Log.d("AppUsage", "[UsageEvents] Converting ${appSessionMap.size} tracked apps to RawUsageData...")
                    // Apps pass three stages: a nonzero foreground or service total,
                    // shouldIncludeApp, then at least 2000 ms of foreground time; the last stage
                    // looks only at foreground time, so an app with service time alone is dropped
                    // there.
                    val includedApps = appSessionMap
                        .filter { (_, tracker) ->
                            tracker.foregroundTotalMs > 0 || tracker.serviceTotalMs > 0
                        }
                        .mapNotNull { (packageName, tracker) ->
                            val foregroundMs = tracker.foregroundTotalMs
                            val serviceMs = tracker.serviceTotalMs
                            val totalUsageMs = foregroundMs + serviceMs
                            val durationSec = totalUsageMs / 1000

                            Log.d("AppUsage", "[UsageEvents] BEFORE FILTER: " +
                                    "$packageName = ${foregroundMs}ms fg + ${serviceMs}ms svc = ${totalUsageMs}ms (${durationSec}s)")

                            // Only logs: usage more than 5000 ms beyond the window is still kept.
                            if (totalUsageMs > durationMillis + 5000) {
                                Log.w("AppUsage", "[UsageEvents] WARNING: $packageName usage (${totalUsageMs}ms) exceeds drop duration (${durationMillis}ms)")
                            }

                            // takeIf yields null for an excluded package, mapNotNull then drops
                            // it, and the also/run pair logs whichever outcome happened.
                            RawUsageData(
                                packageName,
                                foregroundMs,
                                serviceMs
                            ).takeIf { SettingsRepository.shouldIncludeApp(this@BatteryMonitorService, packageName) }
                                ?.also {
                                    Log.d("AppUsage", "[UsageEvents] ✓ " +
                                            "$packageName passed shouldIncludeApp check")
                                }
                                ?: run {
                                    Log.d("AppUsage", "[UsageEvents] ✗ $packageName EXCLUDED by shouldIncludeApp")
                                    null
                                }
                        }
                    Log.d("AppUsage", "[UsageEvents] After shouldIncludeApp filter: ${includedApps.size} apps remaining")

                    val result = includedApps
                        .filter { usageData ->
                            val foregroundMs = usageData.foregroundTimeMillis
                            val pkg = usageData.packageName
                            if (foregroundMs >= 2000L) {
                                Log.d("AppUsage", "[UsageEvents] ✓ $pkg passed 2000ms threshold")
                                true
                            } else {
                                Log.w("AppUsage", "[UsageEvents] ✗ $pkg EXCLUDED by 2000ms threshold (has ${foregroundMs}ms)")
                                false
                            }
                        }
                    Log.d("AppUsage", "[UsageEvents] Result: ${result.size} apps with >2s usage")

                    // If no apps but we saw packages, investigate
                    if (result.isEmpty() && observedPackages.isNotEmpty()) {
                        Log.w("AppUsage", "[UsageEvents] \u26a0\ufe0f DIAGNOSTIC: No apps tracked but ${observedPackages.size} packages seen in events!")
                        Log.w("AppUsage", "[UsageEvents] Query window: $startTime → $endTime (${durationMillis}ms)")
                        Log.w("AppUsage", "[UsageEvents] This suggests apps were filtered out. Check shouldIncludeAppByPackageName() logs above.")
                    } else if (result.isEmpty() && observedPackages.isEmpty()) {
                        Log.w("AppUsage", "[UsageEvents] \u26a0\ufe0f DIAGNOSTIC: queryEvents() returned ZERO events!")
                        Log.w("AppUsage", "[UsageEvents] Query window: $startTime → $endTime (${durationMillis}ms)")
                        Log.w("AppUsage", "[UsageEvents] Possible causes:")
                        Log.w("AppUsage", "[UsageEvents]   1. Usage Access permission not granted or revoked")
                        Log.w("AppUsage", "[UsageEvents]   2. Android OS bug/delay with event reporting")
                        Log.w("AppUsage", "[UsageEvents]   3. No apps actually used during this window (pure standby)")
                    }

                    // Only the first ten results are logged, and the remainder is summarised as a
                    // count.
                    for (app in result.take(10)) {
                        val fgMs = app.foregroundTimeMillis
                        val bgMs = app.backgroundTimeMillis
                        val totalMs = fgMs + bgMs
                        val packageName = app.packageName
                        Log.d("AppUsage", "[UsageEvents]   - $packageName: " +
                                "${fgMs}ms fg + ${bgMs}ms bg = ${totalMs}ms (${totalMs / 1000}s)")
                    }

                    if (result.size > 10) {
                        Log.d("AppUsage", "[UsageEvents]   ... and ${result.size - 10} more apps")
                    }

                    eventOnlyData = result
                }
            }
            Log.d("AppUsage", "[AppUsage] ✓ Event-only tracking: ${eventOnlyData.size} apps tracked")
            Log.d("AppUsage", "==============================================")
            mergedUsageData = eventOnlyData
        }

        // idleMillis is the window minus the summed foreground time and is not clamped: a
        // 20-minute window with 12 foreground minutes gives 8 minutes, and foreground sums longer
        // than the window give a negative value.
        val totalForegroundMs = mergedUsageData.sumOf { it.foregroundTimeMillis }
        val idleMillis = durationMillis - totalForegroundMs

        // Weight each app's foreground minutes by its battery intensity
        val weightedUsage = mergedUsageData.map { usageData ->
            val estimator = appBatteryEstimator
            val usageMinutes = usageData.foregroundTimeMillis / 60000.0
            val packageName = usageData.packageName
            val category = AppClassifier.classify(packageName)
            val multiplier = if (category != AppCategory.MEDIUM) {
                category.multiplier
            } else {
                try {
                    val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
                    estimator.multiplierFor(applicationInfo)
                } catch (e: PackageManager.NameNotFoundException) {
                    AppCategory.MEDIUM.multiplier
                }
            }
            usageData to usageMinutes * multiplier
        }

        // Calculate total usage weight for proportional distribution
        val totalUsageWeight = weightedUsage.sumOf { it.second }

        // Save the drop record to the database
        val dropDao = percentageDropRepository.dropDao
        val dropEntry = PercentageDrop(
                0L,
                startPercent,
                endPercent,
                dropPercent,
                endTime,
                durationMillis,
                idleMillis,
                temperature,
                voltage
        )
        // The drop row is written first with 0L as its id; the value performSuspending returns is
        // converted to Long and becomes the link stored in every AppUsagePerDrop row for this
        // drop.
        val insertedId = (performSuspending(dropDao.db, false, true, InsertBlock(3, dropDao, dropEntry)) as Number).toLong()

        val usageStatsEntries = weightedUsage.mapNotNull { (usageData, usageWeight) ->
            try {
                // Shares the drop in proportion to weight: with dropPercent 3 and weights 20 and
                // 5, the apps get 2.4 and 0.6, which add up to 3; when the total weight is 0,
                // every app gets 0.
                val estimatedDrop: Number = if (totalUsageWeight > 0.0) {
                    dropPercent * (usageWeight / totalUsageWeight)
                } else {
                    0f
                }
                // The stored intensity is the classifier's category multiplier, even for MEDIUM
                // apps whose weight came from the estimator.
                val intensity = AppClassifier.classify(usageData.packageName).multiplier.toFloat()
                // Resolve to the app's display label, falling back to the package name
                val appTitle = try {
                    val appInfo = packageManager.getApplicationInfo(usageData.packageName, 0)
                    packageManager.getApplicationLabel(appInfo).toString()
                } catch (e: Exception) {
                    usageData.packageName
                }
                AppUsagePerDrop(
                    insertedId,
                    usageData.packageName,
                    appTitle,
                    usageData.foregroundTimeMillis,
                    usageData.backgroundTimeMillis,
                    intensity,
                    usageWeight.toFloat(),
                    estimatedDrop.toFloat()
                )
            } catch (e: Exception) {
                // A failure while building one app's row skips only that app; the rest are still
                // inserted.
                Log.w("BatteryMonitorService", "Failed to create app usage record for ${usageData.packageName}", e)
                null
            }
        }
        // When no app rows were built, the usage insert is skipped entirely.
        if (usageStatsEntries.isNotEmpty()) {
            val usageDao = appUsagePerDropRepository.dao
            performSuspending(usageDao.db, false, true, InsertBlock(1, usageDao, usageStatsEntries))
        }

        // Update last state and persist
        lastBatteryPercent = endPercent
        lastPercentageTimestamp = endTime
        saveState()
    }

    // Handles state update for battery charging status.
    suspend fun processGain(
        startPercent: Int,
        endPercent: Int,
        endTime: Long,
        temperature: Int,
        voltage: Int
    ) {
        // The gain window also starts at lastPercentageTimestamp, that is, at the last recorded
        // change.
        val gainPercent = endPercent - startPercent
        val durationMillis = endTime - lastPercentageTimestamp

        // Save gain record to database
        val gainDao = percentageGainRepository.dao
        val gainEntry = PercentageGain(
                0L,
                startPercent,
                endPercent,
                gainPercent,
                endTime,
                durationMillis,
                temperature,
                voltage
        )
        performSuspending(gainDao.db, false, true, InsertBlock(4, gainDao, gainEntry))

        // Update accumulated charge percent
        accumulatedChargePercent += gainPercent

        // Every full 100% gained counts as one charge
        if (accumulatedChargePercent >= 100) {
            val chargesToAdd = accumulatedChargePercent / 100
            accumulatedChargePercent %= 100

            // Update charge count in database
            val currentDetails = performSuspending(batteryDetailsDao.db, true, false, QueryBlock(5)) as BatteryDetails?
            val newCharges = (currentDetails?.chargeCount ?: 0) + chargesToAdd
            performSuspending(batteryDetailsDao.db, false, true, ChargeCountUpdate(newCharges, 0))
        }

        // Save accumulated charge percent to preferences
        val prefs = getSharedPreferences("battery_tracking", MODE_PRIVATE)
        prefs.edit().putInt("accumulated_charge_percent", accumulatedChargePercent).apply()

        // Update last state and persist
        lastBatteryPercent = endPercent
        lastPercentageTimestamp = endTime
        saveState()
    }

    companion object {
        @JvmField
        val defaultFlags: Int = 0
    }
}
