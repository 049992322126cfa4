/*
 * Sets up the application. It opens the Room database on first use, hands Hilt a singleton
 * component, and gives WorkManager a default configuration. It also builds each screen's view
 * model from repositories over that one database. On creation it starts the messaging SDK, applies
 * the saved night mode, and then launches the app-open analytics event in the global scope. Every
 * initializer reads the same lazy database, but each builds its own DAOs and repositories around
 * it.
 */
package com.calvetec.batteryrepairlife

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.battery.db.BatteryDetailsDao
import app.battery.db.BatteryGainDao
import app.battery.db.DatabaseHolder
import app.battery.db.TaggedHolder
import app.battery.db.DailyStatsDao
import app.battery.screen.BatteryHealthRepository
import app.battery.screen.ChargingStatsRepo
import app.battery.screen.DailyStatsSync
import app.battery.screen.DropSourceHolder
import app.battery.screen.DropUsageQuery
import app.battery.screen.OverviewRepository
import app.battery.screen.RecordSourceHolder
import app.battery.screen.SettingsRepository
import app.battery.screen.UsageSourceHolder
import app.battery2.BatteryHealthCalculator
import app.battery2.ChargingAnimationPrefs
import app.battery2.ChargingSpeedCalculator
import app.battery2.NightModeUtil
import app.battery2.ThemePreferences
import app.charging.AnimationSettingsViewModel
import app.charging.BatteryDashboardViewModel
import app.charging.BatteryDetailsViewModel
import app.charging.BatteryHealthViewModel
import app.charging.BatteryOverviewViewModel
import app.charging.ChargeLimitViewModel
import app.charging.ChargingActivityViewModel
import app.charging.ThemeViewModel
import app.insights.AiTipPrefs
import app.insights.BatteryTipGenerator
import androidx.work.Configuration
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import component.ComponentProvider
import di.SingletonComponentImpl
import com.calvetec.batteryrepairlife.ui.activity.IntroActivity
import com.calvetec.batteryrepairlife.ui.activity.MainActivity
import app.background.SuspendDispatchLambda
import app.premium.PremiumPreferences
import app.referrer.InstallReferrerProvider
import concurrency.GlobalTaskScope
import concurrency.Tasks
import kotlinx.coroutines.CoroutineScope
import sdk.AppConfig
import sdk.MessagingSdk

/**
 * The two interfaces let Hilt and WorkManager ask the application object for the component and the
 * work configuration.
 */
class App : Application(), ComponentProvider, Configuration.Provider {

    /** The app database, opened on first use. */
    val database by lazy { AppDatabase.create(this) as AppDatabase_Impl }

    /** The singleton component the monitor service takes its objects from. */
    val component by lazy { SingletonComponentImpl(this) }

    /**
     * Hilt reads the component here, and the first read builds it with this application.
     */
    override fun generatedComponent(): Any = component

    /** WorkManager starts on first use with the default configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * Builds the view models the activities ask for, with the objects each one needs.
     */
    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        // The theme view model reads stored preferences and applies night mode through the
        // NightModeUtil object.
        initializer { ThemeViewModel(ThemePreferences(this@App), NightModeUtil) }
        initializer {
            // The overview pairs a daily-stats sync over the details and daily-stats DAOs with a
            // charging speed calculator built on this context.
            BatteryOverviewViewModel(
                DailyStatsSync(BatteryDetailsDao(database), UsageSourceHolder(DailyStatsDao(database))),
                ChargingSpeedCalculator(this@App),
            )
        }
        // Health figures come from daily stats run through a fresh BatteryHealthCalculator.
        initializer { BatteryHealthViewModel(BatteryHealthRepository(UsageSourceHolder(DailyStatsDao(database)), BatteryHealthCalculator())) }
        // The details screen gets its own DailyStatsSync, separate from the one the overview
        // builds.
        initializer { BatteryDetailsViewModel(DailyStatsSync(BatteryDetailsDao(database), UsageSourceHolder(DailyStatsDao(database)))) }
        initializer { AnimationSettingsViewModel(ChargingAnimationPrefs(this@App)) }
        initializer {
            // The dashboard and its tip generator share this sync, the drop source and the usage
            // query, so both read through the same objects.
            val details = DailyStatsSync(BatteryDetailsDao(database), UsageSourceHolder(DailyStatsDao(database)))
            val drops = DropSourceHolder(DatabaseHolder(database))
            val usage = DropUsageQuery(TaggedHolder(database))
            // The health repository and the gain records are built only for the tip generator;
            // SettingsRepository gets its own DatabaseHolder.
            BatteryDashboardViewModel(
                OverviewRepository(this@App, drops, usage),
                SettingsRepository(DatabaseHolder(database)),
                details,
                this@App,
                ChargingSpeedCalculator(this@App),
                BatteryTipGenerator(
                    this@App,
                    AiTipPrefs(this@App),
                    usage,
                    details,
                    BatteryHealthRepository(UsageSourceHolder(DailyStatsDao(database)), BatteryHealthCalculator()),
                    drops,
                    RecordSourceHolder(BatteryGainDao(database)),
                ),
            )
        }
        // The charge limit is read and written through a SettingsRepository over the shared
        // database.
        initializer { ChargeLimitViewModel(SettingsRepository(DatabaseHolder(database))) }
        // Charging activity gets a stats repository over the database holder plus the gain and
        // daily-stats DAOs.
        initializer { ChargingActivityViewModel(ChargingStatsRepo(DatabaseHolder(database), BatteryGainDao(database), DailyStatsDao(database))) }
    }

    override fun onCreate() {
        // Application setup runs first, and only then the app's own startup steps below.
        super.onCreate()
        // The SDK is set up with the main and intro activity classes before MessagingSdk.get()
        // below reads its analytics.
        MessagingSdk.initialize(this, AppConfig(MainActivity::class.java, IntroActivity::class.java))
        // The stored theme sets AppCompat's night mode before any screen opens.
        NightModeUtil.setDefaultNightMode(ThemePreferences(this).readThemeMode())
        // The SDK's app-open event: launched from the launcher, with the install referrer.
        val appOpen = SuspendDispatchLambda(MessagingSdk.get().analytics, "launcher", InstallReferrerProvider(this, PremiumPreferences(this)), null, 6)
        // The event runs in the global scope with the default context and start, so onCreate
        // returns without waiting and the event outlives any screen. The final 3 goes to a
        // parameter that start ignores.
        Tasks.start(GlobalTaskScope.instance, null, null, appOpen as suspend (CoroutineScope) -> Unit, 3)
    }
}
