package i2

/** The app's navigation controller. */
typealias y_2 = androidx.navigation.NavController
