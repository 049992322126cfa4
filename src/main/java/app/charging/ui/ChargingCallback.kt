/*
 * Acts on a button press from the charging animation screen, with the kind choosing the action.
 * Kind 1 applies the animation: it saves animationId under "selected_animation_id", sets
 * RESULT_OK, and shows one of two toasts depending on whether power is connected. It then enables
 * the service hub and registers lifecycle callbacks carrying a ServiceHubAction before finishing.
 * Kind 0 and every other kind just finish the activity.
 */
package app.charging.ui

import android.app.Activity
import android.content.IntentFilter
import android.widget.Toast
import com.calvetec.batteryrepairlife.ui.activity.ChargingAnimationActivity
import lifecycle.ActivityActionCallbacks
import services.ServiceHubAction
import support.Instances

class ChargingCallback(
    private val activity: ChargingAnimationActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                activity.chargingAnimationPrefs.prefs.edit()
                    .putInt("selected_animation_id", activity.animationId).apply()
                activity.setResult(Activity.RESULT_OK)
                // Sticky battery broadcast tells whether the device is currently plugged in.
                val batteryStatus = activity.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))
                // A "plugged" value of 0 means the device runs on battery, and any non-zero source
                // counts as plugged.
                val isPlugged = (batteryStatus?.getIntExtra("plugged", 0) ?: 0) != 0
                Toast.makeText(activity, if (isPlugged) 2131951805 else 2131951806, Toast.LENGTH_SHORT).show()
                val hub = Instances.serviceHub()
                hub.options.enabled = true
                val action = ServiceHubAction(hub, 1)
                val tag = ChargingAnimationActivity::class.simpleName
                // The callbacks are registered on the application, so they stay registered after
                // this activity finishes below.
                activity.application.registerActivityLifecycleCallbacks(ActivityActionCallbacks(activity, tag, action, 1))
                activity.finish()
            }
            else -> activity.finish()
        }
    }
}
