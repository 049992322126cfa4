package i2

/** A navigation destination. */
typealias t_2 = androidx.navigation.NavDestination
