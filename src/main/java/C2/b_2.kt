package C2

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner

/**
 * A saved-state registry: a its owner, e whether it is attached, g whether it was restored, f the
 * restored state, d the providers by key (guarded by c).
 */
class b_2(@JvmField val a: SavedStateRegistryOwner) {
    @JvmField var e = false
    @JvmField var g = false
    @JvmField var f: Bundle? = null
    @JvmField val c = Any()
    @JvmField val d = LinkedHashMap<String, Provider>()

    /** Supplies the state saved under its key. */
    fun interface Provider {
        fun a(): Bundle
    }

    /** Attaches the registry to its owner. */
    fun a() {
        e = true
    }
}
