package eb

import android.os.Bundle

/** Saved-state bundle reads. */
object a_2 {
    /** The bundle stored under key; throws when there is none. */
    @JvmStatic
    fun J(bundle: Bundle, key: String): Bundle =
        bundle.getBundle(key) ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
}
