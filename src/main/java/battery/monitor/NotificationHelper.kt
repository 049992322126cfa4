/*
 * parseBatteryState turns a battery intent into a BatteryState. buildNotification turns that
 * state, plus the current the rate tracker has kept, into the ongoing status notification. A null
 * state gives a waiting notice. The notification manager is looked up once, at construction, and
 * is public so other classes can post through it.
 */
package battery.monitor

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.core.app.NotificationCompat
import com.calvetec.batteryrepairlife.R

/** Reads battery intents and builds the monitor's status notification (channel battery_monitor_channel). */
class NotificationHelper(val context: Context, private val rateTracker: BatteryRateTracker) {
    /**
     * Looked up once, when the helper is constructed.
     */
    val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun parseBatteryState(intent: Intent): BatteryState {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        // Percent is the level scaled to 0–100, rounded down by integer division. For example,
        // level 45 of scale 50 gives 90.
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // A missing level or scale gives -1, the same as "no reading yet".
        val percent = if (level >= 0 && scale > 0) (level * 100 / scale).coerceIn(0, 100) else -1
        // A full status also counts as charging.
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        // Temperature and voltage are 0 when the intent lacks them. The timestamp is the time of
        // parsing.
        return BatteryState(
            percent,
            System.currentTimeMillis(),
            intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
            intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL,
        )
    }

    /** The ongoing notification: the level, charging or discharging (with the current when one was recorded) and the temperature. */
    fun buildNotification(state: BatteryState?): Notification {
        // Minimum priority and alert-once keep repeated updates of the same notification quiet.
        val builder = NotificationCompat.Builder(context, "battery_monitor_channel")
            .setSmallIcon(R.drawable.ic_status_level)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
        // Before any reading, the title is the app name rather than a percentage.
        if (state == null) {
            return builder.setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_monitor_waiting))
                .build()
        }
        // Tenths of a degree become degrees, so 312 gives 31.2.
        val celsius = state.temperature / 10f
        val rate = rateTracker.currentRateMa
        // Charging takes precedence. The current shows only while discharging, and only until a
        // percentage change clears it.
        val text = when {
            state.isCharging -> context.getString(R.string.notification_monitor_charging, celsius)
            rate != null -> context.getString(R.string.notification_monitor_discharging_rate, rate, celsius)
            else -> context.getString(R.string.notification_monitor_discharging, celsius)
        }
        // The title carries the percentage, which may be -1 when the intent lacked a level or
        // scale.
        return builder.setContentTitle(context.getString(R.string.notification_monitor_title, state.percent))
            .setContentText(text)
            .build()
    }
}
