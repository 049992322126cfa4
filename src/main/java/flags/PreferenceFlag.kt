package flags

import android.content.SharedPreferences

/** A boolean flag stored under [key] in [prefs]. */
class PreferenceFlag(@JvmField val prefs: SharedPreferences, @JvmField val key: String)
