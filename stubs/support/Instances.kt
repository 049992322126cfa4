// Stand-in for the PremiumHelper SDK's instance accessor (com.zipoapps, served by no registry here):
// it hands out the SDK's main object.
package support

import sdk.MessagingSdk

object Instances {
    @JvmStatic
    fun serviceHub(): MessagingSdk = MessagingSdk.getInstance()
}
