package l7

/** A path through nested states: the top state id, then (div id, state id) pairs; c names the path's items. */
data class c_2(@JvmField val a: Long, @JvmField val b: List<Pair<String, String>>, @JvmField val c: List<String>) {
    /** The path itself, as the binder takes it. */
    fun d(): c_2 = this
}
