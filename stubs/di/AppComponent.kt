// Stand-in for the PremiumHelper SDK's companion accessor (com.zipoapps, served by no registry here).
package di

import sdk.MessagingSdk

object AppComponent {
    @JvmField
    val messagingSdk: MessagingSdk = MessagingSdk.getInstance()

    @JvmField
    val userNotificationPreferences = messagingSdk.installTracker

    /** A happy moment (the user just got what they wanted): recorded in the SDK's calls as "happyMoment". */
    @JvmStatic
    fun onHappyMoment(sdk: MessagingSdk, activity: androidx.appcompat.app.AppCompatActivity, delayMs: Int, flags: Int) {
        sdk.calls.add("happyMoment")
    }
}
