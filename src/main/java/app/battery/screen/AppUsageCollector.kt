/*
 * Reads battery-drop records from the last 24 hours (now minus 86,400,000 ms) and emits one value
 * into the given flow collector. The kind chosen at construction decides what is emitted: the
 * total foreground time in milliseconds, or a list of apps with icons and usage figures. The app
 * list is kept in the shared OverviewRepository's cachedApps and cachedAppsTime fields, so calls
 * less than a minute apart reuse it without querying again.
 */
package app.battery.screen

import android.content.pm.PackageManager
import android.util.Log
import app.battery.db.AggregatedAppUsage
import charging.AppUsageInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class AppUsageCollector(
    private val kind: Int,
    private val repository: OverviewRepository,
) {
    /**
     * Kind 0 selects the total and every other value selects the app list; the casts are
     * unchecked, so the caller must pass a collector of the matching element type.
     */
    suspend fun collect(collector: FlowCollector<Any>) {
        when (kind) {
            0 -> collectTotal(collector as FlowCollector<Long>)
            else -> collectApps(collector as FlowCollector<ArrayList<AppUsageInfo>>)
        }
    }

    private suspend fun collectTotal(collector: FlowCollector<Long>) {
        val currentTime = System.currentTimeMillis()
        val twentyFourHoursAgo = currentTime - 86_400_000L
        
        try {
            val perDrops = repository.appUsagePerDropRepository.observeDropsSince(twentyFourHoursAgo).first()
            // Foreground times are in milliseconds, and an empty result sums to 0.
            val totalActiveTime: Long = perDrops.sumOf { it.totalForegroundTime }
            
            // Integer division truncates, e.g. 5,430,000 ms gives 90 minutes.
            Log.d("OverviewRepository", "24h active use time: ${totalActiveTime / 1000 / 60} minutes")
            collector.emit(totalActiveTime)
        } catch (e: Exception) {
            Log.e("OverviewRepository", "Failed to calculate 24h active use time", e)
            collector.emit(0L)
        }
    }

    private suspend fun collectApps(collector: FlowCollector<ArrayList<AppUsageInfo>>) {
        val currentTime = System.currentTimeMillis()
        // Before the first fetch the cache is null with time 0, so the first call always queries.
        val cached = repository.cachedApps
        val lastCacheTime = repository.cachedAppsTime

        // The cached list is reused for up to one minute.
        if (cached != null && (currentTime - lastCacheTime) < 60_000L) {
            Log.d("OverviewRepository", "[Frodo] Returning cached app usage list (${cached.size} apps)")
            collector.emit(cached)
            return
        }

        Log.d(
            "OverviewRepository",
            "[Frodo] Fetching aggregated app usage from per-drop data (last 24h) - ABSOLUTE mode only"
        )

        val twentyFourHoursAgo = currentTime - 86_400_000L
        val aggregated: List<AggregatedAppUsage> =
            FlowCollectorAdapter(repository.appUsagePerDropRepository.observeDropsSince(twentyFourHoursAgo), 1).first() as List<AggregatedAppUsage>

        Log.d("OverviewRepository", "[Frodo] Got ${aggregated.size} apps from aggregated data")
        if (aggregated.isEmpty()) {
            Log.w("OverviewRepository", "[Frodo] NO APPS found! This could mean:")
            Log.w("OverviewRepository", "   1. No battery drops recorded yet")
            Log.w("OverviewRepository", "   2. UsageStats returned empty (Android limitation)")
            Log.w("OverviewRepository", "   3. Apps were uninstalled after drops were saved")
        }

        // An entry whose package is not installed throws NameNotFoundException and is skipped, so
        // this list can be shorter than the aggregated one.
        val convertedApps = ArrayList<AppUsageInfo>()
        for (entry in aggregated) {
            try {
                val icon = repository.context.packageManager.getApplicationIcon(entry.packageName)
                convertedApps.add(
                    AppUsageInfo(
                        appName = entry.appName,
                        packageName = entry.packageName,
                        icon = icon,
                        usagePercentage = entry.totalPercentage.toInt().coerceIn(0, 50),
                        foregroundTimeMinutes = entry.totalForegroundTime / 1000 / 60,
                        backgroundTimeMinutes = entry.totalBackgroundTime / 1000 / 60,
                    )
                )
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("OverviewRepository", "App not found: ${entry.packageName}")
            }
        }

        Log.d("OverviewRepository", "[Frodo] Emitting ${convertedApps.size} apps to UI (absolute mode)")
        // Only the first ten apps are logged, and the remainder is reported as a count.
        convertedApps.take(10).forEach { app ->
            Log.d(
                "OverviewRepository",
                "[Frodo]   - ${app.appName}: ${app.usagePercentage}% (${app.foregroundTimeMinutes}min foreground)"
            )
        }
        if (convertedApps.size > 10) {
            Log.d("OverviewRepository", "[Frodo]   ... and ${convertedApps.size - 10} more apps")
        }
        // The emitted list itself is cached. Its timestamp is the time this call started, not the
        // time conversion finished.
        repository.cachedApps = convertedApps
        repository.cachedAppsTime = currentTime
        collector.emit(convertedApps)
    }
}
