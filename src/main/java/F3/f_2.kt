package F3

import androidx.collection.LruCache

/** The loaded animations a by cache key; b is the shared cache. */
class f_2 {
    @JvmField
    val a = LruCache<String, z3.a_2>(20)

    companion object {
        @JvmField
        val b = f_2()
    }
}
