package app.screens

/** A screen's view model that refreshes its data through [refresher] when it starts (BackgroundTask case 13). */
interface RefreshScreen {
    val refresher: Refresher
}
