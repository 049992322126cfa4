package V

/** The composition locals at the composer's position. */
typealias r0_2 = androidx.compose.runtime.CompositionLocalMap
