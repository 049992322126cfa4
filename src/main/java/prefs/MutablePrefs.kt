package prefs

/** Preferences open for editing: values by key, until [freeze] closes them. */
class MutablePrefs {
    val map = mutableMapOf<PrefKey<*>, Any?>()
    private var frozen = false

    fun checkMutable() {
        check(!frozen) { "Preferences can no longer be changed." }
    }

    fun <T> put(key: PrefKey<T>, value: T) {
        checkMutable()
        map[key] = value
    }

    fun freeze() {
        frozen = true
    }
}
