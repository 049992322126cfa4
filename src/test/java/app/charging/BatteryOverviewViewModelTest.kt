/*
 * Checks that BatteryOverviewViewModel reads the sticky ACTION_BATTERY_CHANGED broadcast into its
 * battery state, and that updateCapacity stores the entered value in battery_details.
 */
package app.charging

import android.content.Intent
import android.os.BatteryManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.calvetec.batteryrepairlife.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db

@RunWith(RobolectricTestRunner::class)
class BatteryOverviewViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        app.database.close()
    }

    /**
     * Polls the capacity column until it equals expected; the single row comes from the view model
     * creating it.
     */
    private fun capacities(expected: List<Long?>): List<Long?> =
        Db.await(read = { Db.longs(app.database, "SELECT batteryCapacity FROM battery_details") }) { it == expected }

    @Test
    fun readsTheBatteryAndStoresTheCapacityTheUserEnters() {
        // Sent sticky before the view model exists, so it is there to be read; 287 is the raw
        // EXTRA_TEMPERATURE value, in tenths of a degree.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 287))
        val vm = ViewModelProvider(store, app.viewModelFactory)[BatteryOverviewViewModel::class.java]
        // Read without waiting, so the temperature must already be taken during construction.
        assertEquals(287, vm.batteryState.value.temperature)
        // Starting the view model creates the details record that the capacity is written to.
        assertEquals(listOf<Long?>(0), capacities(listOf(0)))

        vm.updateCapacity(3900)
        assertEquals(listOf<Long?>(3900), capacities(listOf(3900)))
    }
}
