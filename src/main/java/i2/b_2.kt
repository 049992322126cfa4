package i2

import androidx.navigation.NavGraph

object b_2 {
    /** A graph's start destination, or null for a destination that is no graph. */
    @JvmField
    val p: (Any) -> Any? = { destination ->
        (destination as? NavGraph)?.let { it.findNode(it.startDestinationId) }
    }
}
