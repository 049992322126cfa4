/*
 * Checks that ChargingActivityViewModel builds its chart points from three tables: today's drop
 * and gain rows, and yesterday's daily_battery_stats row. The test seeds all three and keeps
 * chartData collected on a Main-dispatcher scope. It then switches the TimeRange and waits for
 * each range's point count before checking the charging and discharging percents.
 */
package app.charging

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import charging.ChargingActivityDataPoint
import charging.TimeRange
import com.calvetec.batteryrepairlife.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db
import testutil.Db.drop
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ChargingActivityViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val store = ViewModelStore()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Local midnight today; rows stamped with it fall into the first point of the day chart.
     */
    private val midnight = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @After
    fun close() {
        scope.cancel()
        store.clear()
        app.database.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun await(size: Int, read: () -> List<*>?): List<ChargingActivityDataPoint>? =
        Db.await(read = read) { it?.size == size } as List<ChargingActivityDataPoint>?

    private fun yesterday() =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time)

    @Test
    fun loadsTheChosenRangeFromTheDatabase() {
        Db.exec(
            app.database,
            drop(80, 77, midnight),
            "INSERT INTO battery_percentage_gains (fromPercent, toPercent, percentageGain, timestamp, durationMillis, temperature, voltage) VALUES (50, 52, 2, $midnight, 60000, 300, 4200)",
            "INSERT INTO daily_battery_stats (date, totalDrain, totalActiveTimeMillis, totalStandbyTimeMillis, screenOnTimeMillis, chargingSessionCount, totalChargeGained, maxTemperature, avgTemperature) " +
                "VALUES ('${yesterday()}', 20, 0, 0, 0, 1, 15, 300, 300)",
        )
        val vm = ViewModelProvider(store, app.viewModelFactory)[ChargingActivityViewModel::class.java]
        scope.launch { vm.chartData.collect {} }

        val day = await(8) { vm.chartData.value as List<*>? }!!
        // The day view has 8 points: the first holds 2 charged and 3 drained, and the other seven
        // are zero.
        assertEquals(listOf(2 to 3) + List(7) { 0 to 0 }, day.map { it.chargingPercent to it.dischargingPercent })

        vm.setTimeRange(TimeRange.WEEK)
        val week = await(7) { vm.chartData.value as List<*>? }!!
        // The week view has 7 points, with yesterday's stats (15 gained, 20 drained) second to
        // last and today's live rows last.
        assertEquals(listOf(15 to 20, 2 to 3), week.takeLast(2).map { it.chargingPercent to it.dischargingPercent })

        vm.setTimeRange(TimeRange.MONTH)
        val month = await(30) { vm.chartData.value as List<*>? }!!
        // The month view has 30 points and ends in the same two values.
        assertEquals(listOf(15 to 20, 2 to 3), month.takeLast(2).map { it.chargingPercent to it.dischargingPercent })
    }
}
