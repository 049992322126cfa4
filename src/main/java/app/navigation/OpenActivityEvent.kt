package app.navigation

/** Open the given activity, then finish. */
class OpenActivityEvent(val activityClass: Class<*>) : NavigationEvent()
