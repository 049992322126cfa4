package t5

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** Navigation helpers: E the destination and the graphs that hold it, innermost first. */
object b_2 {
    @JvmStatic
    fun E(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
