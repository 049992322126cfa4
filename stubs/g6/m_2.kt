// Stand-in for Firebase Messaging's notification parameters (not served by any registry here):
// l tells whether a message carries a notification.
package g6

import android.os.Bundle

object m_2 {
    @JvmStatic
    fun l(extras: Bundle): Boolean =
        "1" == extras.getString("gcm.n.e") || "1" == extras.getString("gcm.notification.e")
}
