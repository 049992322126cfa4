// Stand-in for the PremiumHelper SDK's log tree (served by no registry here): writes to logcat.
package app.logging

import android.util.Log

object Logging {
    val tree = Tree()

    class Tree {
        fun log(message: String) {
            Log.d("PremiumHelper", message)
        }
    }
}
