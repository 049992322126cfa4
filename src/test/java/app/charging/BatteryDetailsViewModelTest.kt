/*
 * Checks that BatteryDetailsViewModel creates the battery_details row on start, mirrors the row's
 * columns into its state flows, and writes a capacity entered through LaunchOnValue back to the
 * table. The flows are collected on a Main-dispatcher scope so they stay subscribed while the test
 * updates the database. That scope is cancelled before the store and database are closed.
 */
package app.charging

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.battery.LaunchOnValue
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

@RunWith(RobolectricTestRunner::class)
class BatteryDetailsViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val store = ViewModelStore()
    /**
     * Owns the collectors launched in the first test; cancelling it in close stops them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun close() {
        scope.cancel()
        store.clear()
        app.database.close()
    }

    private fun <T> await(expected: T, read: () -> T): T = Db.await(read = read) { it == expected }

    @Test
    fun showsTheStoredDetailsAndCreatesTheRecordOnStart() {
        val vm = ViewModelProvider(store, app.viewModelFactory)[BatteryDetailsViewModel::class.java]
        // Starting the view model creates the details record.
        assertEquals(listOf<Long?>(1), await(listOf<Long?>(1)) { Db.longs(app.database, "SELECT id FROM battery_details") })

        // These collectors keep the three flows subscribed while the row is updated below.
        scope.launch { vm.cycleCountFlow.collect {} }
        scope.launch { vm.chemistryFlow.collect {} }
        scope.launch { vm.levelFlow.collect {} }
        // The row is changed by plain SQL, so the new values must reach the flows through the view
        // model's own observation of the table.
        Db.exec(app.database, "UPDATE battery_details SET chargingCycles = 42, technology = 'Li-poly', batteryCapacity = 4100 WHERE id = 1")
        assertEquals(42, await(42) { vm.cycleCountFlow.value })
        assertEquals("Li-poly", await("Li-poly") { vm.chemistryFlow.value })
        // As 4100 shows, levelFlow follows the batteryCapacity column.
        assertEquals(4100, await(4100) { vm.levelFlow.value })
    }

    @Test
    fun capacityEntryIsStoredAsTheDesignCapacity() {
        val vm = ViewModelProvider(store, app.viewModelFactory)[BatteryDetailsViewModel::class.java]
        assertEquals(listOf<Long?>(1), await(listOf<Long?>(1)) { Db.longs(app.database, "SELECT id FROM battery_details") })
        // Invoked directly, as a UI callback would be, with 4500 as the entered value.
        LaunchOnValue(vm, 1).invoke(4500)
        assertEquals(listOf<Long?>(4500), await(listOf<Long?>(4500)) { Db.longs(app.database, "SELECT batteryCapacity FROM battery_details") })
    }
}
