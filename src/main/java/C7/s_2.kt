package C7

/** The variables declared so far, keyed by (scope, name); a tells the listeners that they changed. */
class s_2 {
    @JvmField
    val b = LinkedHashMap<Pair<String, String>, L7.s_2>()

    @JvmField
    val listeners = ArrayList<() -> Unit>()

    fun a() {
        for (listener in listeners.toList()) listener()
    }
}
