package app.screens

/** Reloads what a screen shows. */
fun interface Refresher {
    suspend fun refresh()
}
