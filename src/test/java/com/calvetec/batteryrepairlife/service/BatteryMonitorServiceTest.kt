/*
 * Drives BatteryMonitorService under Robolectric. start seeds the last recorded level and time,
 * posts a sticky battery intent and creates the service. Tests then send battery, screen or power
 * broadcasts and check the notifications, database rows and started activities that follow. The
 * controller is kept so the service is destroyed before the database is closed.
 */
package com.calvetec.batteryrepairlife.service

import android.app.Notification
import android.app.NotificationManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import com.calvetec.batteryrepairlife.App
import com.calvetec.batteryrepairlife.receiver.MidnightAggregationReceiver
import com.calvetec.batteryrepairlife.ui.activity.ChargingAnimationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings
import testutil.Db

@RunWith(RobolectricTestRunner::class)
class BatteryMonitorServiceTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val db = app.database
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val notifications = shadowOf(manager)
    /**
     * Read once, so the usage event times and the seeded last-change time share one reference
     * point.
     */
    private val now = System.currentTimeMillis()

    private var service: ServiceController<BatteryMonitorService>? = null

    @After
    fun close() {
        service?.destroy()
        db.close()
    }

    /**
     * With the scale fixed at 100, the level equals the percent.
     */
    private fun battery(level: Int, charging: Boolean = false, temperature: Int = 300) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature).putExtra(BatteryManager.EXTRA_VOLTAGE, 4000)
        .putExtra(BatteryManager.EXTRA_STATUS, if (charging) BatteryManager.BATTERY_STATUS_CHARGING else BatteryManager.BATTERY_STATUS_DISCHARGING)

    /** Starts the service at [level], the last change recorded ten minutes ago at the same level. */
    private fun start(level: Int): BatteryMonitorService {
        // commit writes synchronously, so the service sees these values as soon as it is created.
        app.getSharedPreferences("battery_tracking", 0).edit()
            .putInt("last_battery_percent", level).putLong("last_percentage_timestamp", now - 600_000).commit()
        // Because the broadcast is sticky, the service can read this level at start without
        // waiting for a live broadcast.
        app.sendStickyBroadcast(battery(level))
        return Robolectric.buildService(BatteryMonitorService::class.java).also { service = it }.create().startCommand(0, 1).get()
    }

    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        // Idling the main looper delivers the broadcast to the receivers the service registered
        // before send returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Reads [read] until [done] holds (the service works on background threads). */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T = Db.await(200, read, done)

    /**
     * Polls the query until it returns at least one row.
     */
    private fun rows(sql: String) = await({ Db.longs(db, sql) }) { it.isNotEmpty() }

    /**
     * Null when there is no notification or it carries no title.
     */
    private fun title(notification: Notification?) = notification?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    @Test
    fun runsInTheForegroundWithTheLevelInItsNotification() {
        val service = start(80)
        // The foreground notification is posted under id 1002 on a minimum-importance channel.
        assertEquals(1002, shadowOf(service).lastForegroundNotificationId)
        assertEquals("battery_monitor_channel", shadowOf(service).lastForegroundNotification.channelId)
        assertEquals(NotificationManager.IMPORTANCE_MIN, manager.getNotificationChannel("battery_monitor_channel").importance)
        assertEquals("Battery 80%", title(notifications.getNotification(1002)))
        // A level change rewrites the title of the notification held under the same id.
        send(battery(79))
        assertEquals("Battery 79%", title(notifications.getNotification(1002)))
    }

    @Test
    fun aDropIsRecordedAndSplitAcrossTheAppsUsedDuringIt() {
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // The video is open for 240,000 ms (−480,000 to −240,000), the chat for 60,000 ms and the
        // blink app for 1,000 ms, all inside the ten-minute window.
        usage.addEvent("com.example.video", now - 480_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.video", now - 240_000, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.chat", now - 120_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.chat", now - 60_000, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.blink", now - 30_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.blink", now - 29_000, UsageEvents.Event.ACTIVITY_PAUSED)
        // used and left before the window (it starts ten minutes ago)
        usage.addEvent("com.example.old", now - 800_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.old", now - 700_000, UsageEvents.Event.ACTIVITY_PAUSED)
        start(80)
        send(battery(77))
        // Exactly one drop row from 80 to 77 must exist, with a drop of 3.
        val drop = rows("SELECT id FROM battery_percentage_drops WHERE fromPercent = 80 AND toPercent = 77 AND percentageDrop = 3").single()
        // 4 and 1 minutes of use: the 3 % are split 4 : 1; the one-second app is left out
        assertEquals(listOf(drop, drop), rows("SELECT dropId FROM app_usage_per_drop ORDER BY packageName"))
        // The query rounds to hundredths and orders by name. The chat gets 3 × 1/5 = 0.6 and the
        // video 3 × 4/5 = 2.4, which become 60 and 240 after × 100 + 0.5 and the cast.
        assertEquals(listOf(60L, 240L), Db.longs(db, "SELECT CAST(percentageShare * 100 + 0.5 AS INTEGER) FROM app_usage_per_drop ORDER BY packageName"))
    }

    @Test
    fun withScreenEventsOnlyUseWhileTheScreenWasOnCounts() {
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        usage.addEvent("com.example.video", now - 400_000, UsageEvents.Event.ACTIVITY_RESUMED)
        // The screen is on from −300,000 to −150,000 ms. The video's span of −400,000 to −200,000
        // overlaps it from −300,000 to −200,000. The chat's span of −120,000 to −60,000 lies
        // wholly after the screen went off.
        usage.addEvent("android", now - 300_000, UsageEvents.Event.SCREEN_INTERACTIVE)
        usage.addEvent("com.example.video", now - 200_000, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("android", now - 150_000, UsageEvents.Event.SCREEN_NON_INTERACTIVE)
        usage.addEvent("com.example.chat", now - 120_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.chat", now - 60_000, UsageEvents.Event.ACTIVITY_PAUSED)
        start(80)
        send(battery(78))
        // the video ran 100 s with the screen on; the chat only with the screen off
        assertEquals(listOf(100_000L), rows("SELECT foregroundTimeMillis FROM app_usage_per_drop WHERE packageName = 'com.example.video'"))
        // The chat gets no row at all, rather than a row with zero time.
        assertEquals(listOf(1L), Db.longs(db, "SELECT COUNT(*) FROM app_usage_per_drop"))
    }

    @Test
    fun aGainIsRecordedAndEveryFullHundredPercentCountsACharge() {
        // The cycle count starts at 3 and the stored charge total at 90 percent.
        Db.exec(db, "INSERT INTO battery_details (id, chargingCycles, batteryCapacity, technology, avg7dActiveTimeMillis, avg7dStandbyTimeMillis, avg7dScreenOnTimeMillis) VALUES (1, 3, 4000, 'Li-ion', 0, 0, 0)")
        app.getSharedPreferences("battery_tracking", 0).edit().putInt("accumulated_charge_percent", 90).commit()
        start(80)
        send(battery(95, charging = true))
        assertEquals(listOf(15L), rows("SELECT percentageGain FROM battery_percentage_gains WHERE fromPercent = 80 AND toPercent = 95"))
        // 90 + 15 = 105 reaches 100, so one cycle is added (3 to 4) and the 5 left over is kept as
        // the new total.
        assertEquals(listOf(4L), await({ Db.longs(db, "SELECT chargingCycles FROM battery_details") }) { it == listOf(4L) })
        assertEquals(5, await({ app.getSharedPreferences("battery_tracking", 0).getInt("accumulated_charge_percent", 0) }) { it == 5 })
    }

    @Test
    fun screenOnAndOffAreRecordedAsSessions() {
        start(80)
        // the screen state at start opens a session
        rows("SELECT id FROM screen_sessions WHERE isScreenOn = 1 AND endTime = 0")
        send(Intent(Intent.ACTION_SCREEN_OFF))
        val sessions = "SELECT isScreenOn FROM screen_sessions ORDER BY id"
        // the open "on" session is closed and an "off" one opened
        assertEquals(listOf(1L, 0L), await({ Db.longs(db, sessions) }) { it.size == 2 })
        // endTime > 0 evaluates to 1 or 0: the first session is closed and the second is still
        // open.
        assertEquals(listOf(1L, 0L), Db.longs(db, "SELECT endTime > 0 FROM screen_sessions ORDER BY id"))
    }

    @Test
    fun crossingTheLowBatteryThresholdPostsTheAlarm() {
        // The low-battery alarm is enabled at 20 and the other alarms are off.
        Db.exec(db, "INSERT INTO settings (id, chargingAlarmEnabled, chargingAlarmValue, batteryLowAlarmEnabled, batteryLowAlarmValue, temperatureAlarmEnabled, temperatureAlarmValue, temperatureUnit, batteryStyle) VALUES (1, 0, 80, 1, 20, 0, 40, 0, 0)")
        // Starting at 25 and dropping to 15 crosses 20 in one step.
        start(25)
        send(battery(15))
        // Filtering by channel leaves out the foreground status notification.
        val alarm = await({ notifications.allNotifications.filter { it.channelId == "battery_alarms_channel" } }) { it.isNotEmpty() }
        assertEquals(listOf("Battery low: 15%"), alarm.map { title(it) })
    }

    @Test
    fun plugInStartsTheChargingAnimationOnlyWhenEnabledAndAllowed() {
        start(50)
        send(Intent(Intent.ACTION_POWER_CONNECTED))
        // nextStartedActivity removes what it returns, so each null means nothing was started
        // since the last check. With the animation pref off, nothing starts.
        assertNull(shadowOf(app).nextStartedActivity)
        app.getSharedPreferences("charging_animation_prefs", 0).edit().putBoolean("charging_animation_enabled", true).commit()
        send(Intent(Intent.ACTION_POWER_CONNECTED))
        // With the pref enabled but no overlay permission, nothing starts either.
        assertNull(shadowOf(app).nextStartedActivity)
        ShadowSettings.setCanDrawOverlays(true)
        send(Intent(Intent.ACTION_POWER_CONNECTED))
        // Only with the pref on and overlays allowed is the activity started.
        assertEquals(ChargingAnimationActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theMidnightAlarmRollsUpYesterday() {
        start(80)
        // the start catches up on yesterday; that row is removed to see the midnight run write it
        rows("SELECT id FROM daily_battery_stats")
        Db.exec(db, "DELETE FROM daily_battery_stats")
        // The receiver forwards a broadcast, and idling the looper delivers it to the running
        // service.
        MidnightAggregationReceiver().onReceive(app, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, rows("SELECT id FROM daily_battery_stats").size)
    }
}
