package e0

/** A saveable-state holder: the states saved per key (b) and the live registry of each key (c). */
class e_2 {
    @JvmField val b: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf()
    @JvmField val c = Registries()

    /** The live registry of each key: b = contains, m = put. */
    class Registries {
        private val map = mutableMapOf<Any?, j>()

        fun b(key: Any?): Boolean = map.containsKey(key)

        fun m(key: Any?, registry: j) {
            map[key] = registry
        }

        fun remove(key: Any?): j? = map.remove(key)
    }
}
