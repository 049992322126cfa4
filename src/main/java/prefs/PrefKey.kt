package prefs

/** The name a preference value is stored under. */
class PrefKey<T>(val name: String)
