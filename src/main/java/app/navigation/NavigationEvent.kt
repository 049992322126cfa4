package app.navigation

/** What an activity is told to do next: open another activity, or finish. */
sealed class NavigationEvent
