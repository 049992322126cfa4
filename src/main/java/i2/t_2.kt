package i2

/** A navigation destination. */
typealias t_2 = androidx.navigation.NavDestination

/** The destination's route. */
val androidx.navigation.NavDestination.h: String? get() = route
