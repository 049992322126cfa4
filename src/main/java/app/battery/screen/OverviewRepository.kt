/*
 * Holds the context and the two drop sources that the overview collectors share, plus the app-list
 * cache that AppUsageCollector reads and writes. getLastKnownBatteryLevel reads the
 * battery_percentage_drops table through d_2.n with BatteryActions(1, 2). It takes the first row
 * of the first emitted list and returns that row's toPercent.
 */
package app.battery.screen

import android.content.Context
import android.util.Log
import app.battery.db.BatteryActions
import charging.AppUsageInfo
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.BatteryPercentageDrop
import kotlinx.coroutines.flow.first
import Wa.d_2

class OverviewRepository(
    val context: Context,
    val percentageDropRepository: DropSourceHolder,
    val appUsagePerDropRepository: DropUsageQuery,
) {
    /**
     * A null list or a time of 0 means nothing is cached yet.
     */
    var cachedApps: ArrayList<AppUsageInfo>? = null
    var cachedAppsTime: Long = 0L

    /** The drop store the time-remaining estimate reads. */
    val batteryStore: DropSourceHolder get() = percentageDropRepository

    /**
     * Returns -1 when the query yields no row or fails.
     */
    suspend fun getLastKnownBatteryLevel(): Int =
        try {
            val db = percentageDropRepository.source.database as AppDatabase_Impl
            d_2.n<List<BatteryPercentageDrop>>(
                db,
                arrayOf("battery_percentage_drops"),
                BatteryActions(1, 2),
            )
                .first()
                .firstOrNull()
                ?.toPercent ?: -1
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported as level -1.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            Log.e("OverviewRepository", "Failed to get last known battery level", e)
            -1
        }
}
