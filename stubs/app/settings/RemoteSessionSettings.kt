// Stand-in for Firebase Sessions' remote settings (served by no registry here): its cache.
package app.settings

class RemoteSessionSettings(private val cache: SessionSettingsCache = SessionSettingsCache()) {
    fun settingsCache(): SessionSettingsCache = cache
}
