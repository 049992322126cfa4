/*
 * Runs one navigation or account action when invoked, chosen by an integer id, with every action
 * going through the AppComponent singleton. Most ids open an offering tagged with a fixed
 * placement string. Ids 1 and 8 launch an external screen, and the rest open the rate or consent
 * dialog, contact support, open the privacy policy or open a link. Actions that need an Activity
 * are skipped silently when the context is not one. Any id not matched, such as a negative value
 * or anything above 15, falls back to the temperature alarm offering.
 */
package app.battery

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import sdk.MessagingSdk as AppComponent
import app.background.Constants
import app.decode.AbstractValueDecoder

/**
 * Implementing () -> Unit lets an instance be passed straight in as a click handler.
 * SettingsScreenContent uses id 9.
 */
class ScreenNavigationAction(
    private val context: Context,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                (context as? Activity)?.let {
                    AppComponent.getInstance().showOffering(it, "app_usage_details")
                }
            }
            1 -> {
                // prepareExternalLaunch runs before the launch, as it does for id 8. Neither step
                // needs an Activity.
                AppComponent.getInstance().prepareExternalLaunch()
                AbstractValueDecoder.launchExternal(context)
            }
            2 -> {
                (context as? Activity)?.let {
                    AppComponent.getInstance().showOffering(it, "battery_details_screen")
                }
            }
            3 -> {
                (context as? Activity)?.let {
                    AppComponent.getInstance().showOffering(it, "battery_style_screen")
                }
            }
            4 -> {
                (context as? Activity)?.let {
                    AppComponent.getInstance().showOffering(it, "charging_alarm_screen")
                }
            }
            5 -> {
                (context as? Activity)?.let {
                    AppComponent.getInstance().showOffering(it, "charging_effect_screen")
                }
            }
            6 -> {
                (context as? Activity)?.let {
                    AppComponent.getInstance().showOffering(it, "discharging_alarm_screen")
                }
            }
            7 -> {
                (context as? Activity)?.let {
                    AppComponent.getInstance().showOffering(it, "overview_screen")
                }
            }
            8 -> {
                AppComponent.getInstance().prepareExternalLaunch()
                AbstractValueDecoder.launchExternal(context)
            }
            9 -> {
                (context as? Activity)?.let {
                    AppComponent.getInstance().showOffering(it, "settings_screen_batter")
                }
            }
            10 -> {
                (context as? AppCompatActivity)?.let {
                    it.supportFragmentManager?.let { fragmentManager ->
                        AppComponent.getInstance().showRateDialog(fragmentManager)
                    }
                }
            }
            11 -> {
                (context as? Activity)?.let {
                    // The regular and VIP support addresses are read from the SDK config under
                    // Constants keys each time the action runs.
                    val support = AppComponent.getInstance().support
                    val config = support.config
                    support.contactSupport(
                        it,
                        config.get(Constants.PH_SUPPORT_EMAIL),
                        config.get(Constants.PH_SUPPORT_VIP_EMAIL)
                    )
                }
            }
            12 -> {
                (context as? AppCompatActivity)?.let {
                    // Also requires an AppCompatActivity, and other contexts are ignored.
                    AppComponent.getInstance().showConsentDialog(it)
                }
            }
            13 -> {
                (context as? Activity)?.let {
                    AppComponent.getInstance().showPrivacyPolicy(it)
                }
            }
            14 -> {
                // Uses the context as it is, so this works without an Activity.
                AppComponent.getInstance().linkHandler.open(context)
            }
            15 -> {
                (context as? Activity)?.let {
                    AppComponent.getInstance().showOffering(it, "settings_screen_appbar")
                }
            }
            else -> {
                (context as? Activity)?.let {
                    // Reached for every id not listed above.
                    AppComponent.getInstance().showOffering(it, "temperature_alarm_screen")
                }
            }
        }
    }
}
