package app.navigation

/** Finish without opening anything. */
object FinishEvent : NavigationEvent()
