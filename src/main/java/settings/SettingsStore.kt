package settings

import prefs.MutablePrefs

/** Keeps the listeners told each time the preferences change. */
class SettingsStore {
    val listeners = mutableListOf<(MutablePrefs) -> Unit>()

    companion object {
        fun onUpdated(store: SettingsStore, prefs: MutablePrefs) {
            store.listeners.forEach { it(prefs) }
        }
    }
}
