// Stand-in for Firebase Sessions' settings cache (served by no registry here): keeps the values
// in memory by key.
package app.settings

class SessionSettingsCache {
    val values = mutableMapOf<String, Any?>()

    suspend fun updateConfigValue(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        const val SESSIONS_ENABLED = "firebase_sessions_enabled"
        const val SESSION_TIMEOUT = "firebase_sessions_restart_timeout"
        const val SAMPLING_RATE = "firebase_sessions_sampling_rate"
        const val CACHE_DURATION = "firebase_sessions_cache_duration"
        const val CACHE_UPDATED_TIME = "firebase_sessions_cache_updated_time"
    }
}
