// Stand-in for the PremiumHelper SDK's offering request (com.zipoapps, served by no registry here):
// e whether it comes from the start-like-pro screen, c its arguments.
package Q8

import android.os.Bundle

class o_2(@JvmField val e: Boolean, @JvmField val c: Args) {
    /** a(key) the argument under key. */
    class Args(private val bundle: Bundle) {
        @Suppress("DEPRECATION")
        fun a(key: String): Any? = bundle.get(key)
    }
}
