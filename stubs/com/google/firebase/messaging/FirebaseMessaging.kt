// Stand-in for Firebase Messaging's entry class (not served by any registry here): l is the
// provider of the transport factory delivery metrics are sent with; here it gives none. A queued
// sync task is dropped, so nothing calls the network.
package com.google.firebase.messaging

import android.content.Context
import javax.inject.Provider

class FirebaseMessaging(@JvmField val context: Context) {
    companion object {
        @JvmField
        var l: Provider<Any?> = Provider { null }

        @JvmStatic
        fun enqueueTaskWithDelaySeconds(task: Runnable, delaySeconds: Long) {
        }
    }
}
