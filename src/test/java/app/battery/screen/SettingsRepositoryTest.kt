/*
 * Checks SettingsRepository's single settings row: the flow emits null until initializeSettings
 * writes the AppSettings defaults, a later call leaves an existing row untouched, and each alarm
 * setter writes only its own enabled flag and threshold.
 */
package app.battery.screen

import app.battery.db.DatabaseHolder
import com.calvetec.batteryrepairlife.database.AppDatabase
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import entity.AppSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Db

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private val db = AppDatabase.create(RuntimeEnvironment.getApplication()) as AppDatabase_Impl
    private val repo = SettingsRepository(DatabaseHolder(db))

    @After
    fun close() = db.close()

    /**
     * Reads the first value the settings flow emits, null while no row exists.
     */
    private fun settings(): Any? = Db.off { runBlocking { repo.getSettingsFlow().first() } }

    @Test
    fun defaultsAreWrittenOnceAndKeptAfterwards() {
        assertEquals(null, settings())
        Db.off { runBlocking { repo.initializeSettings() } }
        assertEquals(AppSettings(), settings())
        // This change shows that the second initialize call does not restore the defaults.
        Db.exec(db, "UPDATE settings SET batteryStyle = 3 WHERE id = 1")
        Db.off { runBlocking { repo.initializeSettings() } }
        assertEquals(AppSettings(batteryStyle = 3), settings())
    }

    @Test
    fun eachAlarmWritesItsOwnFlagAndValue() {
        Db.off { runBlocking { repo.initializeSettings() } }
        Db.off { runBlocking { repo.setChargingAlarm(true, 90f) } }
        assertEquals(AppSettings(chargingAlarmEnabled = true, chargingAlarmValue = 90f), settings())
        Db.off { runBlocking { repo.setBatteryLowAlarm(true, 15f) } }
        Db.off { runBlocking { repo.setTemperatureAlarm(true, 45f) } }
        // Turning the charging alarm off still stores its new threshold, 85, and leaves the other
        // two alarms as they were set.
        Db.off { runBlocking { repo.setChargingAlarm(false, 85f) } }
        assertEquals(
            AppSettings(chargingAlarmValue = 85f, batteryLowAlarmEnabled = true, batteryLowAlarmValue = 15f, temperatureAlarmEnabled = true, temperatureAlarmValue = 45f),
            settings(),
        )
    }
}
