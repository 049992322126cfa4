package app.pending

/** An action waiting to be run. */
fun interface PendingAction {
    suspend fun execute()
}
