package i2

/** A navigation graph. */
typealias v_2 = androidx.navigation.NavGraph
