// Stand-in for Firebase Messaging's entry class (not served by any registry here): l is the
// provider of the transport factory delivery metrics are sent with; here it gives none.
package com.google.firebase.messaging

import javax.inject.Provider

class FirebaseMessaging {
    companion object {
        @JvmField
        var l: Provider<Any?> = Provider { null }
    }
}
