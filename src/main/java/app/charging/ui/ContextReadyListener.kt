/*
 * A listener that fills an activity's preference fields when its context becomes available. It
 * casts the held activity according to kind.
 */
package app.charging.ui

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.battery2.ChargingAnimationPrefs
import app.battery2.ThemePreferences
import com.calvetec.batteryrepairlife.ui.activity.ChargingAnimationActivity
import com.calvetec.batteryrepairlife.ui.activity.MainActivity

/** Injects an activity's dependencies once its context is ready; kind 0 is the charging animation screen, 2 the main screen; the intro (1) has nothing to inject. */
class ContextReadyListener(private val activity: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // Kind 1 and any other kind match no branch and do nothing.
        when (kind) {
            0 -> {
                val target = activity as ChargingAnimationActivity
                // The injected flag runs the setup only once per activity instance, even if the
                // listener fires more than once.
                if (!target.injected) {
                    target.injected = true
                    target.chargingAnimationPrefs = ChargingAnimationPrefs(target)
                    target.themePreferences = ThemePreferences(target)
                }
            }
            2 -> {
                val target = activity as MainActivity
                if (!target.injected) {
                    target.injected = true
                    // The main screen gets only the animation preferences, not the theme
                    // preferences.
                    target.chargingAnimationPreferencesManager = ChargingAnimationPrefs(target)
                }
            }
        }
    }
}
