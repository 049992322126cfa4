package app.screens

/** A screen's view model that loads its data through [refresher] when it starts (BackgroundTask case 12). */
interface LoadingScreen {
    val refresher: Refresher
}
