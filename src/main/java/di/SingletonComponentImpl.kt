/*
 * Builds the monitor service's objects lazily: each provider wraps its factory in
 * DoubleCheck.provider, so the object is made on the first get() and that same instance is
 * returned afterwards. Providers that need other objects call those providers' get() and cast the
 * result, so shared objects such as the RecordSourceHolder are made once and reused. The service
 * component builder ignores the service it is given and returns a ServiceComponentImpl bound to
 * this component.
 */
package di

import android.app.Service
import app.battery.db.BatteryGainDao
import app.battery.db.DivRuntimeHelper
import app.battery.db.DatabaseHolder
import app.battery.db.DailyStatsDao
import app.battery.db.TaggedHolder
import app.battery.screen.DailyStatsSync
import app.battery.screen.DropSourceHolder
import app.battery.screen.DropUsageQuery
import app.battery.screen.RecordSourceHolder
import app.battery.screen.ScreenSessionRepository
import app.battery.screen.UsageSourceHolder
import app.battery2.AppBatteryEstimator
import app.battery2.ChargingAnimationPrefs
import app.battery2.DailyStatsAggregator
import battery.monitor.AlarmChecker
import battery.monitor.BatteryRateTracker
import battery.monitor.NotificationHelper
import com.calvetec.batteryrepairlife.App
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import repository.BatteryInfoRepository

/**
 * The app's singleton component (held by App): one of each object the monitor service is built
 * from, made on first use, and the builder of the service's component.
 */
class SingletonComponentImpl(private val app: App) : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * Reads app.database on the first get only; later gets return that same value.
     */
    val appDatabaseProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> { app.database })
    /**
     * Reads app.database at each use rather than through appDatabaseProvider.
     */
    private val database get() = app.database

    /**
     * Each holder wraps its own new DAO over the database, made once by DoubleCheck.
     */
    val percentageDropRepositoryProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> { DropSourceHolder(DatabaseHolder(database)) })
    val percentageGainRepositoryProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> { RecordSourceHolder(BatteryGainDao(database)) })
    val appUsagePerDropRepositoryProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> { DropUsageQuery(TaggedHolder(database)) })
    val batteryInfoRepositoryProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> { BatteryInfoRepository() })
    val chargingAnimationPreferencesProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> { ChargingAnimationPrefs(app) })
    val appBatteryEstimatorProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> { AppBatteryEstimator() })
    val screenSessionRepositoryProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> {
        // Takes the cached RecordSourceHolder, so this repository and the aggregator share one
        // instance.
        ScreenSessionRepository(DivRuntimeHelper(database), percentageGainRepositoryProvider.get() as RecordSourceHolder)
    })
    val dailyStatsAggregatorProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> {
        // Four inputs come from cached providers; the UsageSourceHolder is built here, separate
        // from the one dailyStatsSync gets.
        DailyStatsAggregator(
            percentageDropRepositoryProvider.get() as DropSourceHolder,
            percentageGainRepositoryProvider.get() as RecordSourceHolder,
            appUsagePerDropRepositoryProvider.get() as DropUsageQuery,
            UsageSourceHolder(DailyStatsDao(database)),
            screenSessionRepositoryProvider.get() as ScreenSessionRepository,
        )
    })
    val dailyStatsSyncProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> {
        // Gets its own UsageSourceHolder and DailyStatsDao, not the aggregator's.
        DailyStatsSync(database.batteryDetailsDao(), UsageSourceHolder(DailyStatsDao(database)))
    })
    val batteryCalculatorProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> { BatteryRateTracker(app) })
    val notificationHelperProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> {
        // Shares the cached BatteryRateTracker from batteryCalculatorProvider.
        NotificationHelper(app, batteryCalculatorProvider.get() as BatteryRateTracker)
    })
    val alarmCheckerProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> {
        // The first get here also creates the NotificationHelper and BatteryRateTracker through
        // their providers.
        AlarmChecker(notificationHelperProvider.get() as NotificationHelper, database)
    })

    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        // Ignores the service and returns this same builder for chaining.
        override fun service(service: Service): ServiceComponentBuilder = this

        // Each build makes a new ServiceComponentImpl over this component.
        override fun build(): ServiceComponent = ServiceComponentImpl(this@SingletonComponentImpl)
    }
}
