// Stand-in for an action of the PremiumHelper SDK (com.zipoapps, served by no registry here) run on
// an activity; kind 1 shows an interstitial ad, and no ads are served here, so it shows nothing.
package services

import android.app.Activity
import sdk.MessagingSdk

class ServiceHubAction(private val hub: MessagingSdk, private val kind: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
    }
}
