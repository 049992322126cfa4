package app.battery.screen

import android.util.Log
import app.battery.db.BatteryDetailsDao
import entity.BatteryDetails
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/** Syncs daily battery statistics into the battery details record */
@Singleton
class DailyStatsSync
    @Inject
    constructor(
        private val database: BatteryDetailsDao,
        private val dailyBatteryStatsRepository: UsageSourceHolder,
    ) {
        /** Updates the 7-day running averages in battery details */
        suspend fun updateWeeklyAverages() {
            // Calculate and update weekly averages
            val calendar =
                Calendar.getInstance().apply {
                    // Start is local midnight seven calendar days back, so the hour of the run
                    // does not matter. For example, any time on the 10th gives the 3rd.
                    add(Calendar.DAY_OF_MONTH, -7)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

            // Locale.US keeps the digits ASCII whatever the device locale, so the date string is
            // formatted the same way on every device.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val sevenDaysAgoDate = dateFormat.format(calendar.time)

            // Get average active time from last 7 days
            val sevenDayAvgActive =
                dailyBatteryStatsRepository.getLastSevenDaysAvgActive(sevenDaysAgoDate) ?: 0L
            // A null average, such as when no days match, is written as 0 rather than skipped, so
            // the stored average never keeps a stale value.
            val sevenDayAvgStandby =
                dailyBatteryStatsRepository.getLastSevenDaysAvgStandby(sevenDaysAgoDate) ?: 0L
            val sevenDayAvgScreenOn =
                dailyBatteryStatsRepository.getLastSevenDaysAvgScreenOn(sevenDaysAgoDate) ?: 0L

            // Update details with 7-day averages
            database.updateSevenDayAvgActive(sevenDayAvgActive)
            database.updateSevenDayAvgStandby(sevenDayAvgStandby)
            database.updateSevenDayAvgScreenOn(sevenDayAvgScreenOn)

            // Values are milliseconds, and integer division truncates. For example, 119999 ms logs
            // as 1min.
            Log.d(
                "BatteryDetailsRepository",
                "Updated 7-day averages: active=${sevenDayAvgActive/60000}min, " +
                    "standby=${sevenDayAvgStandby/60000}min, screenOn=${sevenDayAvgScreenOn/60000}min",
            )
        }

        /** Observes the battery details record as a Flow */
        fun observeDailyStats(): Flow<BatteryDetails?> = database.observeTable()

        /** The details record with its 7-day averages of active and screen-on time. */
        val sessionDurationMs: Flow<BatteryDetails?>
            get() = observeDailyStats()

        /** Stores the battery's design capacity in the details record */
        suspend fun updateBatteryCapacity(capacity: Int) = database.updateBatteryCapacity(capacity)

        /** Ensures an initial battery details record exists in the database */
        suspend fun ensureStatsRecord() {
            val details = database.getBatteryDetails()
            // Inserts only when no record exists, so repeated calls never overwrite the existing
            // record.
            if (details == null) {
                database.insertBatteryDetails(BatteryDetails())
            }
        }
    }
