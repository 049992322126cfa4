/*
 * Handles several unrelated kinds of broadcast in one receiver, picking the branch by the
 * constructor's kind and casting target to the type that branch expects. Kind 0 updates a
 * ChargingAnimationActivity's battery text and closes it on unplug. Kind 1 maps charging,
 * battery-low and storage-low actions to true or false on a BroadcastTracker. Kind 2 waits for
 * connectivity, starts a SyncTask once, then unregisters itself. Any other kind just notifies a
 * BroadcastListener.
 */
package app.charging.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import com.calvetec.batteryrepairlife.ui.activity.ChargingAnimationActivity
import com.google.firebase.messaging.FirebaseMessaging
import androidx.work.Logger
import messaging.SyncTask
import platform.BroadcastListener
import trackers.BATTERY_CHARGING_TAG
import trackers.BATTERY_NOT_LOW_TAG
import trackers.BroadcastTracker
import trackers.STORAGE_NOT_LOW_TAG

/**
 * target is a var so that kind 2 can drop its SyncTask after the first successful start. The
 * default kind of 2 puts the receiver in connectivity-sync mode.
 */
class BatteryReceiver(
    private var target: Any? = null,
    private val kind: Int = 2,
) : BroadcastReceiver() {

    /**
     * Registers this receiver for connectivity changes.
     */
    fun register() {
        // The isLoggable check keeps the message from being logged unless debug logging is enabled
        // for the "FirebaseMessaging" tag.
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        // Registration goes through the context held by the SyncTask's firebaseMessaging, so
        // register() assumes target is a SyncTask. Any other target throws a ClassCastException.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        ((target as SyncTask).firebaseMessaging as FirebaseMessaging).context.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                // Updates the battery text and closes the screen when power is disconnected.
                val activity = target as ChargingAnimationActivity
                // The !! means a null intent throws here, and a null action matches neither case
                // and does nothing.
                val action = intent!!.action
                when (action) {
                    "android.intent.action.BATTERY_CHANGED" -> {
                        val level = intent.getIntExtra("level", -1)
                        val scale = intent.getIntExtra("scale", -1)
                        // The battery percent is level*100/scale, truncated. For example, level 45
                        // and scale 50 give 4500/50 = 90, shown as "90%". A missing extra (-1) or
                        // a zero scale gives an empty string.
                        val text = if (level >= 0 && scale > 0) {
                            "${((level * 100).toFloat() / scale).toInt()}%"
                        } else {
                            ""
                        }
                        // ChargingScreenContent reads this value as the battery text it shows.
                        activity.batteryLevelState.value = text
                    }
                    "android.intent.action.ACTION_POWER_DISCONNECTED" -> activity.finish()
                }
            }
            1 -> {
                // Forwards charging, battery and storage state broadcasts to the tracker.
                val tracker = target as BroadcastTracker
                // The tracker's own kind chooses the broadcasts to handle: 0 for charging, 1 for
                // battery-not-low, and anything else for storage-not-low.
                when (tracker.kind) {
                    0 -> {
                        // A null action returns before anything is logged. Unlisted actions are
                        // logged but leave the state unchanged.
                        val action = intent!!.action ?: return
                        Logger.get().debug(BATTERY_CHARGING_TAG, "Received $action")
                        when (action) {
                            "android.intent.action.ACTION_POWER_DISCONNECTED" -> tracker.setState(false)
                            "android.os.action.DISCHARGING" -> tracker.setState(false)
                            "android.os.action.CHARGING" -> tracker.setState(true)
                            "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.setState(true)
                        }
                    }
                    1 -> {
                        if (intent!!.action == null) return
                        Logger.get().debug(BATTERY_NOT_LOW_TAG, "Received " + intent.action)
                        when (intent.action) {
                            "android.intent.action.BATTERY_OKAY" -> tracker.setState(true)
                            "android.intent.action.BATTERY_LOW" -> tracker.setState(false)
                        }
                    }
                    else -> {
                        if (intent!!.action == null) return
                        Logger.get().debug(STORAGE_NOT_LOW_TAG, "Received " + intent.action)
                        when (intent.action) {
                            "android.intent.action.DEVICE_STORAGE_OK" -> tracker.setState(true)
                            "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.setState(false)
                        }
                    }
                }
            }
            2 -> {
                // Starts the sync once connected and unregisters this receiver.
                val syncTask = target as SyncTask?
                if (syncTask != null && syncTask.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val task = target as SyncTask
                    FirebaseMessaging.enqueueTaskWithDelaySeconds(task, 0L)
                    ((target as SyncTask).firebaseMessaging as FirebaseMessaging).context.unregisterReceiver(this)
                    // Once target is null, later connectivity broadcasts fail the null check
                    // above, so the sync is enqueued at most once per registration.
                    target = null
                }
            }
            else -> (target as BroadcastListener).onBroadcast()
        }
    }
}
