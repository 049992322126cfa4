// Stand-in for the PremiumHelper SDK's companion accessor (com.zipoapps, served by no registry here).
package di

import sdk.MessagingSdk

object AppComponent {
    @JvmField
    val messagingSdk: MessagingSdk = MessagingSdk.getInstance()

    @JvmField
    val userNotificationPreferences = messagingSdk.installTracker
}
