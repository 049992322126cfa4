package app.battery.screen

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.battery.db.AlarmSettingUpdate
import app.battery.db.DatabaseHolder
import app.battery.db.SettingsUpdateAction
import app.battery.db.EntityInsertAdapter
import app.battery.db.SnapshotLock
import entity.AppSettings
import app.battery.ui.SwitchLambda
import app.flow.RoomFlows
import app.serial.ValueDecoder
import app.util.RoomTransactions

/**
 * Repository for app settings with Room Flow support.
 */
class SettingsRepository(private val database: DatabaseHolder) {
    internal val dao: DatabaseHolder
        get() = database

    /**
     * Gets settings as a Flow. This automatically emits new values when settings change.
     */
    fun getSettingsFlow(): FlowCollectorAdapter {
        // Watches the "settings" table, so the flow emits again whenever that table changes.
        val flow = RoomFlows.createFlow<AppSettings?>(
            database.database, 
            arrayOf("settings"), 
            ValueDecoder(9)
        )
        return FlowCollectorAdapter(flow, 2)
    }
    
    /**
     * Initializes default settings if none exist.
     */
    suspend fun initializeSettings() {
        val db = database.database
        // Existing settings stay untouched; defaults are written only when the read finds none.
        if (RoomTransactions.runInTransaction<Any?>(ValueDecoder(10), db, true, false) == null) {
            RoomTransactions.runInTransaction<Any?>(SwitchLambda(8, SnapshotLock(EntityInsertAdapter(6)), AppSettings()), db, false, true)
        }
    }
    
    /**
     * Updates the alarm flag and then the warning threshold.
     * 
     * @param isEnabled The alarm flag state
     * @param threshold The warning threshold percentage
     */
    suspend fun setBatteryLowAlarm(isEnabled: Boolean, threshold: Float) {
        // Exceptions aren't caught here and reach the caller.
        val db = database.database
        // Flag and value are written in two separate transactions: observers can see the new flag
        // with the old value, and the flag stays changed if the second write fails.
        RoomTransactions.runInTransaction<Any?>(AlarmSettingUpdate(isEnabled, 2), db, false, true)
        RoomTransactions.runInTransaction<Any?>(SettingsUpdateAction(threshold, 1), db, false, true)
    }
    
    /**
     * Updates the alarm flag and then the change ratio.
     * 
     * @param isEnabled The alarm flag state
     * @param ratio The change ratio threshold
     */
    suspend fun setChargingAlarm(isEnabled: Boolean, ratio: Float) {
        val db = database.database
        // The same two-step order applies here, with its own flag and value codes.
        RoomTransactions.runInTransaction<Any?>(AlarmSettingUpdate(isEnabled, 0), db, false, true)
        RoomTransactions.runInTransaction<Any?>(SettingsUpdateAction(ratio, 2), db, false, true)
    }
    
    /**
     * Updates the alarm flag and then the alarm level.
     * 
     * @param isEnabled The alarm flag state
     * @param level The alarm level percentage
     */
    suspend fun setTemperatureAlarm(isEnabled: Boolean, level: Float) {
        val db = database.database
        // The same two-step order applies here, with its own flag and value codes.
        RoomTransactions.runInTransaction<Any?>(AlarmSettingUpdate(isEnabled, 1), db, false, true)
        RoomTransactions.runInTransaction<Any?>(SettingsUpdateAction(level, 0), db, false, true)
    }
    

    companion object {
        /**
         * Whether a package's use counts towards battery drops: this app, the system ("android"),
         * the system UI and the home screen are left out.
         */
        @JvmStatic
        fun shouldIncludeApp(context: Context, packageName: String): Boolean {
            if (packageName == context.packageName || packageName == "android" || packageName == "com.android.systemui") return false
            val home = context.packageManager.resolveActivity(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
                PackageManager.MATCH_DEFAULT_ONLY
            )
            return home?.activityInfo?.packageName != packageName
        }
    }
}
