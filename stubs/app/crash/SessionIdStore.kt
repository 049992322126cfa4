// Stand-in for Crashlytics' session id store (Firebase, served by no registry here): keeps the
// current session id and persists it in preferences under storageKey.
package app.crash

import android.content.SharedPreferences

class SessionIdStore(val storage: SharedPreferences, val storageKey: String) {
    @Volatile
    var currentSessionId: String? = null

    companion object {
        @JvmStatic
        fun persist(storage: SharedPreferences, storageKey: String, sessionId: String) {
            storage.edit().putString(storageKey, sessionId).apply()
        }
    }
}
