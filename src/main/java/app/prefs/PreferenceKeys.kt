package app.prefs

import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the app's preference data store. */
object PreferenceKeys {
    val VALUE = stringPreferencesKey("value")
}
