/*
 * Runs one background task for the battery service, chosen by variant. Variant 0 aggregates
 * yesterday's stats and then refreshes weekly averages. Variant 1 closes a screen session left
 * open, and 2 records the current screen state. Variant 3 runs missed aggregation, and any other
 * value refreshes the current-rate notification every 10 seconds until cancelled. Because the
 * class is a suspend (CoroutineScope) -> Unit, it can be passed straight to launch.
 */
package app.battery.monitor

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.calvetec.batteryrepairlife.service.BatteryMonitorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private const val TAG = "BatteryMonitorService"

class BatteryMonitorCoroutine(
    private val service: BatteryMonitorService,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Reads the instantaneous current, records it as an Int rate and rebuilds the status
     * notification from the latest battery state; any exception is logged and the loop goes on.
     */
    private suspend fun pollCurrentRate() {
        try {
            val currentNowMilliAmps = service.batteryCalculator.readCurrentNow()
            // When readCurrentNow yields null, no rate is recorded, but the notification is still
            // refreshed.
            if (currentNowMilliAmps != null) {
                service.batteryCalculator.recordRate(currentNowMilliAmps.toInt())
            }
            // With a null receiver, registerReceiver registers nothing and returns the last sticky
            // ACTION_BATTERY_CHANGED intent, or null if there is none.
            val batteryIntent = androidx.core.content.ContextCompat.registerReceiver(
                service,
                null,
                android.content.IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED
            )
            // If no sticky intent exists, state stays null and buildNotification receives null.
            val state = batteryIntent?.let { intent ->
                service.notificationHelper.parseBatteryState(intent)
            }
            val notification = service.notificationHelper.buildNotification(state)
            // Reusing id 1002 replaces the previously posted notification in place instead of
            // stacking new ones.
            service.getSystemService(NotificationManager::class.java)!!
                .notify(1002, notification)
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Error during current rate polling", e)
        }
    }

    /**
     * An active session found here is closed at the current time, leaving a gap rather than
     * crediting the downtime to either screen state.
     */
    private suspend fun cleanupOrphanedScreenSession() {
        try {
            val activeSession = service.screenSessionRepository.getActiveSession()
            if (activeSession != null) {
                val now = System.currentTimeMillis()
                val sessionType = if (activeSession.screenOn) "ON" else "OFF"
                // Milliseconds since the session started; the log divides by 1000 with integer
                // division, so 61500 ms prints as 61s.
                val age = now - activeSession.startTime
                android.util.Log.w(TAG, "[Screen] \u26a0\ufe0f Found orphaned $sessionType session from ${activeSession.startTime} (${age / 1000}s ago)")
                android.util.Log.w(TAG, "[Screen] Closing orphaned session - data gap during service downtime")
                service.screenSessionRepository.closeActiveSession(now)
            }
        } catch (e: Exception) {
            android.util.Log.e(TAG, "[Screen] Failed to clean up orphaned sessions", e)
        }
    }

    private suspend fun initializeScreenState() {
        try {
            val powerManager = service.getSystemService(Context.POWER_SERVICE) as PowerManager
            // isInteractive is taken as screen on, and the state is recorded as starting now.
            val isScreenOn = powerManager.isInteractive
            val now = System.currentTimeMillis()
            service.screenSessionRepository.recordScreenState(now, isScreenOn)
        } catch (e: Exception) {
            android.util.Log.e(TAG, "[Screen] Failed to initialize screen state", e)
        }
    }

    // Entry point
    suspend fun run() {
        when (variant) {
            0 -> {
                try {
                    val success = service.dailyStatsAggregator.aggregateYesterdayStats()
                    // Weekly averages are refreshed only after yesterday's aggregation reports
                    // success.
                    if (success) {
                        service.batteryDetailsRepository.updateWeeklyAverages()
                        android.util.Log.i(TAG, "Midnight aggregation completed successfully")
                    } else {
                        android.util.Log.w(TAG, "Midnight aggregation failed")
                    }
                } catch (e: Exception) {
                    android.util.Log.e(TAG, "Error during midnight aggregation", e)
                }
            }
            1 -> cleanupOrphanedScreenSession()
            2 -> initializeScreenState()
            // Unlike the other variants, this call has no try/catch here, so its exceptions reach
            // the launching scope.
            3 -> {
                service.dailyStatsAggregator.runMissedAggregation()
            }
            else -> {
                // The loop ends only through cancellation, which delay observes by throwing
                // CancellationException.
                while (true) {
                    pollCurrentRate()
                    delay(10000L)
                }
            }
        }
    }
}
