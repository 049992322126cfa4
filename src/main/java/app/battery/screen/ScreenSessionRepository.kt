package app.battery.screen

import android.util.Log
import app.battery.db.BatteryDbTask
import app.battery.db.BatteryHistoryQuery
import app.battery.db.DivRuntimeHelper as ScreenSessionDao
import app.battery.db.ScreenSessionUpdate
import entity.ScreenSession
import app.battery.ui.SwitchLambda
import app.serial.ValueDecoder
import app.util.RoomTransactions

/**
 * Repository for managing screen session data.
 * 
 * Each record represents a screen ON or OFF period.
 */
class ScreenSessionRepository(
    private val database: ScreenSessionDao,
    private val percentageGainRepository: RecordSourceHolder
) {

    /**
     * Gets the currently active (ongoing) screen session.
     * Returns null if no session is in progress.
     */
    suspend fun getActiveSession(): ScreenSession? {
        // Errors are logged and returned as null, so callers can't tell a failure from having no
        // active session.
        return try {
            RoomTransactions.runInTransaction(ValueDecoder(8), database.primary, true, false)
        } catch (e: Exception) {
            Log.e("ScreenSessionRepo", "Error getting active session", e)
            null
        }
    }

    /**
     * Records the start of a new screen state period.
     * Any active session is finalized first, then a new session
     * with the given state is started.
     */
    suspend fun recordScreenState(timestamp: Long, screenOn: Boolean) {
        val db = database.primary
        try {
            // First, close any existing active session
            val activeSession = RoomTransactions.runInTransaction<ScreenSession?>(ValueDecoder(8), db, true, false)
            
            // The old session is closed before the insert, so its end time equals the new
            // session's start.
            if (activeSession != null) {
                val duration = timestamp - activeSession.startTime
                // A negative duration (timestamp before the start) leaves the old session open; the
                // new session is still inserted. A change at the start closes it with 0 ms.
                if (duration >= 0) {
                    RoomTransactions.runInTransaction<Any?>(ScreenSessionUpdate(timestamp, duration, activeSession.id), db, false, true)
                    Log.d("ScreenSessionRepo", "Closed ${if (activeSession.screenOn) "screen-ON" else "screen-OFF"} session: ${duration}ms")
                }
            }
            
            // Now start a new session with the new state
            val newSession = ScreenSession(
                id = 0,
                startTime = timestamp,
                endTime = 0,
                durationMillis = 0,
                screenOn = screenOn
            )
            // The insert runs in its own transaction, separate from the close above.
            RoomTransactions.runInTransaction<Any?>(SwitchLambda(7, database, newSession), db, false, true)
            
            Log.d("ScreenSessionRepo", "Started new ${if (screenOn) "screen-ON" else "screen-OFF"} session at $timestamp")
        } catch (e: Exception) {
            // Failures are only logged; the caller isn't told the state change was lost.
            Log.e("ScreenSessionRepo", "Error recording screen state change", e)
        }
    }

    /**
     * Closes the currently active session.
     */
    suspend fun closeActiveSession(timestamp: Long) {
        try {
            val db = database.primary
            val activeSession = RoomTransactions.runInTransaction<ScreenSession?>(ValueDecoder(8), db, true, false)
            if (activeSession != null) {
                val duration = timestamp - activeSession.startTime
                // Example: start 1000, timestamp 4000 gives 3000 ms, stored with end time 4000.
                if (duration > 0) {
                    RoomTransactions.runInTransaction<Any?>(ScreenSessionUpdate(timestamp, duration, activeSession.id), db, false, true)
                    Log.d("ScreenSessionRepo", "Closed orphaned ${if (activeSession.screenOn) "screen-ON" else "screen-OFF"} session: ${duration}ms")
                } else {
                    Log.w("ScreenSessionRepo", "Active session has invalid duration (${duration}ms), deleting it")
                }
            }
        } catch (e: Exception) {
            Log.e("ScreenSessionRepo", "Error closing active session", e)
        }
    }

    /**
     * Deletes old sessions using the given threshold.
     */
    suspend fun deleteOldSessions(threshold: Long) {
        try {
            // Failures are only logged, so old rows may remain without the caller knowing.
            RoomTransactions.runInTransaction<Any?>(BatteryDbTask(threshold, 10), database.primary, false, true)
        } catch (e: Exception) {
            Log.e("ScreenSessionRepo", "Error deleting old sessions", e)
        }
    }

    /**
     * Calculates the total screen-off time while the device was unplugged (discharging).
     * This excludes periods when the device was charging.
     * 
     * @param startTime Start of the time range
     * @param endTime End of the time range  
     * @return Total milliseconds the screen was OFF while the device was discharging
     */
    suspend fun calculateScreenOffTime(startTime: Long, endTime: Long): Long {
        return try {
            val db = database.primary
            
            // Get total screen-off time during this period
            val totalScreenOffTime = RoomTransactions.runInTransaction<Long>(BatteryHistoryQuery(startTime, endTime, 2), db, true, false)
            
            // Get the charging periods for this time range
            val chargingPeriods = percentageGainRepository.dao.getChargingPeriods(startTime, endTime)
            
            // With no charging periods, all screen-off time counts as unplugged.
            if (chargingPeriods.isEmpty()) {
                Log.d("ScreenSessionRepo", "No charging periods found, returning full screen-off time: ${totalScreenOffTime}ms")
                return totalScreenOffTime
            }
            
            // Calculate total charging time during this period
            val totalChargingTime = chargingPeriods.sumOf { it.durationMillis }
            
            // The screen-off time while unplugged = total screen-off - charging time, never below zero
            val screenOffWhileUnplugged = maxOf(0L, totalScreenOffTime - totalChargingTime)
            
            Log.d("ScreenSessionRepo", 
                "Screen-off: ${totalScreenOffTime}ms, Charging: ${totalChargingTime}ms, Standby (unplugged): ${screenOffWhileUnplugged}ms")
            
            screenOffWhileUnplugged
        } catch (e: Exception) {
            Log.e("ScreenSessionRepo", "Error calculating screen-off time while unplugged", e)
            // On error returns 0, the same value as having no screen-off time.
            0L
        }
    }
}
