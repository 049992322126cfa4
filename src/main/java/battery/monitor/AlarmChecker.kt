package battery.monitor

import androidx.core.app.NotificationCompat
import androidx.room.RoomDatabase
import app.serial.ValueDecoder
import app.util.RoomTransactions
import com.calvetec.batteryrepairlife.R
import entity.AppSettings

/**
 * Checks each battery reading against the alarms in settings (charge level reached, low battery,
 * temperature) and posts a notification on battery_alarms_channel when a threshold is crossed.
 * An alarm rings once per crossing and rings again only after the reading has gone back.
 */
class AlarmChecker(private val notificationHelper: NotificationHelper, private val database: RoomDatabase) {
    private var chargeAlarmOn = false
    private var lowAlarmOn = false
    private var temperatureAlarmOn = false

    suspend fun checkAlarms(state: BatteryState) {
        if (state.percent < 0) return
        val settings = RoomTransactions.runInTransaction<AppSettings?>(ValueDecoder(10), database, true, false) ?: return
        val context = notificationHelper.context

        val charged = settings.chargingAlarmEnabled && state.isCharging && state.percent >= settings.chargingAlarmValue
        if (charged && !chargeAlarmOn) {
            post(CHARGE_ALARM_ID, context.getString(R.string.alarm_charge_title, state.percent), context.getString(R.string.alarm_charge_text))
        }
        chargeAlarmOn = charged

        val low = settings.batteryLowAlarmEnabled && !state.isCharging && state.percent <= settings.batteryLowAlarmValue
        if (low && !lowAlarmOn) {
            post(LOW_ALARM_ID, context.getString(R.string.alarm_low_title, state.percent), context.getString(R.string.alarm_low_text))
        }
        lowAlarmOn = low

        // The temperature arrives in tenths of a degree Celsius; the alarm value is in degrees.
        val celsius = state.temperature / 10f
        val hot = settings.temperatureAlarmEnabled && celsius >= settings.temperatureAlarmValue
        if (hot && !temperatureAlarmOn) {
            post(TEMPERATURE_ALARM_ID, context.getString(R.string.alarm_temperature_title, celsius), context.getString(R.string.alarm_temperature_text))
        }
        temperatureAlarmOn = hot
    }

    private fun post(id: Int, title: String, text: String) {
        val notification = NotificationCompat.Builder(notificationHelper.context, "battery_alarms_channel")
            .setSmallIcon(R.drawable.ic_status_level)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        notificationHelper.notificationManager.notify(id, notification)
    }

    companion object {
        const val CHARGE_ALARM_ID = 1003
        const val LOW_ALARM_ID = 1004
        const val TEMPERATURE_ALARM_ID = 1005
    }
}
