/*
 * Estimates standby drain over the last 24 hours as total battery drain minus the drain attributed
 * to apps, and emits it as one Float. The total comes from k.i, called on the app database with
 * BatteryDbTask(since, 5), and a null result counts as 0. The app share is the sum of
 * totalPercentage over the per-drop usage rows for the same window.
 */
package app.battery.screen

import android.util.Log
import app.battery.db.BatteryDbTask
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import w1.k

class StandbyDrainCollector(private val repository: OverviewRepository) {
    suspend fun collect(collector: FlowCollector<Float>) {
        val currentTime = System.currentTimeMillis()
        val twentyFourHoursAgo = currentTime - 86_400_000L

        try {
            val db = repository.percentageDropRepository.source.database as AppDatabase_Impl
            val totalDrain = k.i(
                BatteryDbTask(twentyFourHoursAgo, 5),
                db,
                true,
                false,
            ) as Int? ?: 0
            // Percentages are summed as Double and then narrowed to Float to match the emitted
            // type.
            val appDrain = repository.appUsagePerDropRepository
                .observeDropsSince(twentyFourHoursAgo)
                .first()
                .sumOf { it.totalPercentage.toDouble() }
                .toFloat()

            // Drain not attributed to any app counts as standby drain.
            val standbyDrain = (totalDrain - appDrain).coerceAtLeast(0f)

            // For example, a total of 12 and apps at 9.5 gives 2.5, while apps at 14.2 would give
            // -2.2, which is clamped to 0.
            Log.d(
                "OverviewRepository",
                "Standby drain: ${standbyDrain}% (total: ${totalDrain}%, apps: ${appDrain}%)",
            )
            collector.emit(standbyDrain)
        } catch (e: Exception) {
            // Other failures emit 0f so the collector still gets a value.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            Log.e("OverviewRepository", "Failed to calculate standby drain", e)
            collector.emit(0f)
        }
    }
}
