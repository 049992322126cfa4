// Stand-in for Firebase Messaging's token sync task (not served by any registry here): it only
// answers whether the device is online; nothing syncs and nothing calls the network.
package messaging

import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.messaging.FirebaseMessaging

class SyncTask(@JvmField val firebaseMessaging: Any?) : Runnable {
    fun isDeviceConnected(): Boolean {
        val context = (firebaseMessaging as FirebaseMessaging).context
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }

    override fun run() {
    }
}
