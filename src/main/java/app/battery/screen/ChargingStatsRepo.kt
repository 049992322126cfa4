/*
 * Builds chart series of battery charge gained and charge drained for three time spans: today in
 * three-hour slices, the last seven days, and the last thirty days. Today's figures come from
 * summing drop rows, fetched with BatteryHistoryQuery through RoomTransactions on the shared
 * database, and gain rows from eventDao. Past days in the week and month views come from one batch
 * of DailyBatteryStats, looked up by their yyyy-MM-dd date. Both of those views call
 * getTodayStats, so the current day reflects live rows rather than a stored daily row. No state is
 * kept between calls, and every method builds fresh calendars from the current clock.
 */
package app.battery.screen

import android.text.format.DateFormat
import android.util.Log
import app.battery.db.BatteryHistoryQuery
import app.battery.db.BatteryGainDao
import app.battery.db.DatabaseHolder
import app.battery.db.DailyStatsDao
import entity.BatteryPercentageDrop
import entity.BatteryPercentageGain
import entity.DailyBatteryStats
import app.battery.ui.SwitchLambda
import app.room.RoomTransactions
import app.util2.AppUtils
import charging.ChargingActivityDataPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Repository for providing charging activity data using batch queries.
 */
class ChargingStatsRepo(
    private val database: DatabaseHolder,
    private val eventDao: BatteryGainDao,
    private val statsDao: DailyStatsDao,
) {
    /**
     * Returns exactly eight points, one per three-hour slice of today starting at local midnight.
     * Each slice's values are the sums of the drop and gain rows found between its start and end.
     * Example: hourOfDay 9 gives intervalStart = midnight + 32,400,000 ms, and intervalEnd is
     * 10,800,000 ms later.
     */
    suspend fun getDayViewData2(): List<ChargingActivityDataPoint> {
        val dataPoints = mutableListOf<ChargingActivityDataPoint>()

        Log.d("ChargingActivityRepo", "getDayViewData() started")

        // Calendar.getInstance uses the device's default time zone, so the truncation below yields
        // local midnight; getTodayStats uses the same steps.
        val calendar = Calendar.getInstance()
        // Start at midnight
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val dayStartMillis = calendar.timeInMillis
        // dayEndMillis is used only to decide which slices lie wholly in the future. The slice
        // containing now is still queried up to its full three-hour end.
        val dayEndMillis = System.currentTimeMillis()

        Log.d("ChargingActivityRepo", "Day view time range: ${Date(dayStartMillis)} to ${Date(dayEndMillis)}")

        // Group by every 3 hours: 0-3, 3-6, 6-9, ..., 21-24
        for (hourOfDay in 0..21 step 3) {
            // The offset is added as fixed milliseconds from midnight, so the label below is read
            // back from the clock hour of intervalStart instead of reusing hourOfDay.
            val intervalStart = dayStartMillis + (hourOfDay * 3600 * 1000L)
            val intervalEnd = intervalStart + (3 * 3600 * 1000L) // Add 3 hours

            // Get hour label - use 24-hour format
            val labelCalendar = Calendar.getInstance()
            labelCalendar.timeInMillis = intervalStart
            val hour = labelCalendar.get(Calendar.HOUR_OF_DAY)
            val hourLabel = AppUtils.formatHourOfDay(hour)

            // Skip if this interval is in the future
            if (intervalStart > dayEndMillis) {
                Log.d("ChargingActivityRepo", "Interval $hourOfDay-${hourOfDay+3}: Future period, using 0 values")
                dataPoints.add(ChargingActivityDataPoint(
                    chargingPercent = 0,
                    dischargingPercent = 0,
                    label = hourLabel,
                    timestamp = intervalStart
                ))
                continue
            }

            // Get drops from battery history
            val drops: List<BatteryPercentageDrop> = RoomTransactions.runOnDatabase(
                BatteryHistoryQuery(intervalStart, intervalEnd, 0),
                database.database,
                true,
                false
            )

            // Get gains from charging events
            val gains: List<BatteryPercentageGain> = eventDao.getGainsBetween(intervalStart, intervalEnd)

            Log.d("ChargingActivityRepo", "Interval $hourOfDay-${hourOfDay+3}: Found ${drops.size} drops and ${gains.size} gains between ${Date(intervalStart)} and ${Date(intervalEnd)}")

            // Calculate total percentages
            val dischargingPercent = drops.sumOf { it.percentageDrop }
            // An empty result list sums to 0, so a slice with no rows reports 0 for that
            // direction.
            val chargingPercent = gains.sumOf { it.percentageGain }

            Log.d("ChargingActivityRepo", "  Total discharging: $dischargingPercent%")
            Log.d("ChargingActivityRepo", "  Total charging: $chargingPercent%")

            dataPoints.add(ChargingActivityDataPoint(
                chargingPercent = chargingPercent,
                dischargingPercent = dischargingPercent,
                label = hourLabel,
                timestamp = intervalStart
            ))
        }

        Log.d("ChargingActivityRepo", "getDayViewData() completed: ${dataPoints.size} data points")
        // This check only logs; the all-zero list is still returned unchanged, so callers must
        // cope with it.
        if (dataPoints.all { it.chargingPercent == 0 && it.dischargingPercent == 0 }) {
            Log.w("ChargingActivityRepo", "WARNING: All data points are zero! This will cause NaN in chart axis calculations.")
        }
        return dataPoints
    }

    /**
     * Returns thirty points, oldest first, covering 29 days ago through today. Past days read
     * totalChargeGained and totalDrain from one batch query, and today's values come from
     * getTodayStats.
     */
    suspend fun getMonthViewData2(): List<ChargingActivityDataPoint> {
        val dataPoints = mutableListOf<ChargingActivityDataPoint>()

        Log.d("ChargingActivityRepo", "getMonthViewData() started")

        // SQL queries need a consistent format (yyyy-MM-dd)
        val sqlDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Display formats use locale-appropriate patterns
        val dayFormat = SimpleDateFormat("d", Locale.getDefault())

        // The clock is read once, so the query bounds and every loop date derive from the same
        // instant and cannot disagree if the call runs across midnight.
        val todayMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = todayMillis

        // Calculate start date (29 days ago)
        calendar.add(Calendar.DAY_OF_YEAR, -29)
        // The batch range runs from 29 days ago to yesterday. Today is left out because its values
        // come from the live query instead.
        val startDateString = sqlDateFormat.format(calendar.time)

        // Calculate end date (yesterday)
        calendar.timeInMillis = todayMillis
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val endDateString = sqlDateFormat.format(calendar.time)

        Log.d("ChargingActivityRepo", "Fetching aggregated stats from $startDateString to $endDateString (past 29 days)")

        // Fetch all stats for the range in one query
        val statsList: List<DailyBatteryStats> = RoomTransactions.runOnDatabase(
            SwitchLambda(6, startDateString, endDateString),
            statsDao.database,
            true,
            false
        )

        Log.d("ChargingActivityRepo", "Batch query returned ${statsList.size} stats records")

        // Convert to map for easy lookup
        val statsMap = statsList.associateBy { it.date }

        // Get today's real-time stats
        val todayStats = getTodayStats()

        // Process each day
        for (dayOffset in 29 downTo 0) {
            // The calendar is reset to todayMillis before each subtraction, so each point's
            // timestamp keeps the current time of day on its date rather than midnight.
            calendar.timeInMillis = todayMillis
            calendar.add(Calendar.DAY_OF_YEAR, -dayOffset)

            // dateString must equal the stored date text exactly for the map lookup to hit. The
            // Locale.US formatter keeps digits and pattern fixed whatever the device locale.
            val dateString = sqlDateFormat.format(calendar.time)
            val dayLabel = dayFormat.format(calendar.time)

            // Use real-time data for today, aggregated data for older days
            val chargingPercent: Int
            val dischargingPercent: Int

            // dayOffset 0 is the last iteration, so today's live totals always land in the final
            // list entry.
            if (dayOffset == 0) {
                // Today - use real-time data
                Log.d("ChargingActivityRepo", "Date $dateString (TODAY): using real-time data")
                chargingPercent = todayStats.first
                dischargingPercent = todayStats.second
            } else {
                // Past dates - use aggregated data
                val stats = statsMap[dateString]
                // A date with no stats row falls back to 0 for both values. If the batch returned
                // two rows for one date, associateBy keeps the later one.
                chargingPercent = stats?.totalChargeGained ?: 0
                dischargingPercent = stats?.totalDrain ?: 0
            }

            dataPoints.add(ChargingActivityDataPoint(
                chargingPercent = chargingPercent,
                dischargingPercent = dischargingPercent,
                label = dayLabel,
                timestamp = calendar.timeInMillis
            ))
        }

        Log.d("ChargingActivityRepo", "getMonthViewData() completed: ${dataPoints.size} data points")
        Log.d("ChargingActivityRepo", "  Stats found: ${statsList.size}, Stats missing: ${30 - statsList.size}")
        if (dataPoints.all { it.chargingPercent == 0 && it.dischargingPercent == 0 }) {
            Log.w("ChargingActivityRepo", "WARNING: All data points are zero! This will cause NaN in chart axis calculations.")
        }
        return dataPoints
    }

    /**
     * Same steps as the month view but for seven points, from six days ago through today. Each
     * point is labelled with the locale's best month-and-day pattern, for example 3 Nov or Nov 3.
     */
    suspend fun getWeekViewData2(): List<ChargingActivityDataPoint> {
        val dataPoints = mutableListOf<ChargingActivityDataPoint>()

        Log.d("ChargingActivityRepo", "getWeekViewData() started")

        // SQL queries need a consistent format (yyyy-MM-dd)
        val sqlDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Display formats use locale-appropriate patterns
        val dayFormat = SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMd"), Locale.getDefault()) // Format like "Nov 3"

        // Get all stats for the week in a single query
        val calendar = Calendar.getInstance()
        val todayMillis = System.currentTimeMillis()
        calendar.timeInMillis = todayMillis

        // Calculate start date (6 days ago)
        calendar.add(Calendar.DAY_OF_YEAR, -6)
        // The week batch covers six days ago through yesterday. With today added from
        // getTodayStats, the loop yields seven entries.
        val startDateString = sqlDateFormat.format(calendar.time)

        // Calculate end date (yesterday)
        calendar.timeInMillis = todayMillis
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val endDateString = sqlDateFormat.format(calendar.time)

        Log.d("ChargingActivityRepo", "Fetching aggregated stats from $startDateString to $endDateString (past 6 days)")

        // Fetch all stats for the range in one query
        val statsList: List<DailyBatteryStats> = RoomTransactions.runOnDatabase(
            SwitchLambda(6, startDateString, endDateString),
            statsDao.database,
            true,
            false
        )

        Log.d("ChargingActivityRepo", "Batch query returned ${statsList.size} stats records")

        // Convert to map for easy lookup
        val statsMap = statsList.associateBy { it.date }

        // Get today's real-time stats
        val todayStats = getTodayStats()

        // Process each day (6 days ago to today)
        for (dayOffset in 6 downTo 0) {
            calendar.timeInMillis = todayMillis
            // Subtracting from a fresh reset of todayMillis each time lets Calendar handle month
            // and year boundaries. Example: today 2 March with dayOffset 3 gives the last days of
            // February.
            calendar.add(Calendar.DAY_OF_YEAR, -dayOffset)

            val dateString = sqlDateFormat.format(calendar.time)
            val dayLabel = dayFormat.format(calendar.time)

            // Use real-time data for today, aggregated data for older days
            val chargingPercent: Int
            val dischargingPercent: Int

            if (dayOffset == 0) {
                // Today - use real-time data
                Log.d("ChargingActivityRepo", "Date $dateString (TODAY): using real-time data")
                chargingPercent = todayStats.first
                dischargingPercent = todayStats.second
            } else {
                // Past dates - use aggregated data
                val stats = statsMap[dateString]
                // Missing days give zeros, and the log below records whether the row was found, to
                // tell gaps in stored stats apart from real zero days.
                chargingPercent = stats?.totalChargeGained ?: 0
                dischargingPercent = stats?.totalDrain ?: 0
                Log.d("ChargingActivityRepo", "Date $dateString: stats ${if (stats != null) "found" else "NULL"}")
            }

            Log.d("ChargingActivityRepo", "  $dayLabel: charging=$chargingPercent%, discharging=$dischargingPercent%")

            dataPoints.add(ChargingActivityDataPoint(
                chargingPercent = chargingPercent,
                dischargingPercent = dischargingPercent,
                label = dayLabel,
                timestamp = calendar.timeInMillis
            ))
        }

        Log.d("ChargingActivityRepo", "getWeekViewData() completed: ${dataPoints.size} data points")
        if (dataPoints.all { it.chargingPercent == 0 && it.dischargingPercent == 0 }) {
            Log.w("ChargingActivityRepo", "WARNING: All data points are zero! This will cause NaN in chart axis calculations.")
        }
        return dataPoints
    }

    /**
     * Get today's charging and discharging stats.
     * Returns a Pair of (chargingPercent, dischargingPercent)
     */
    suspend fun getTodayStats(): Pair<Int, Int> {
        // Sums every drop and gain row between local midnight and the current instant, from the
        // same two sources as the day view's slices. Unlike those slices, the upper bound is now
        // rather than a slice end.
        val calendar = Calendar.getInstance()
        // Start at midnight
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val todayStartMillis = calendar.timeInMillis
        val todayEndMillis = System.currentTimeMillis()

        // Get today's drops
        val drops: List<BatteryPercentageDrop> = RoomTransactions.runOnDatabase(
            BatteryHistoryQuery(todayStartMillis, todayEndMillis, 0),
            database.database,
            true,
            false
        )

        // Get today's gains
        val gains: List<BatteryPercentageGain> = eventDao.getGainsBetween(
            todayStartMillis,
            todayEndMillis
        )

        val dischargingPercent = drops.sumOf { it.percentageDrop }
        val chargingPercent = gains.sumOf { it.percentageGain }

        Log.d("ChargingActivityRepo", "Today's real-time stats: charging=$chargingPercent%, discharging=$dischargingPercent% (${drops.size} drops, ${gains.size} gains)")

        // The pair order is charging first, discharging second, and the week and month views read
        // first and second in that order.
        return Pair(chargingPercent, dischargingPercent)
    }
}
