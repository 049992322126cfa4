package app.charging

// Both branches run as a write transaction on the app database.
internal suspend fun ChargeLimitViewModel.retentionCleanup(retentionDays: Int, mode: Int) {
    // Mode 0 stores the battery style picked on its screen; every other mode deletes old sessions.
    when (mode) {
        0 -> repository.dao.updateBatteryStyle(retentionDays)
        else -> repository.dao.deleteSessionsOlderThan(retentionDays)
    }
}

/** [retentionCleanup] as a coroutine body, for launching on the view model's scope. */
internal class RetentionCleanupContinuation(
    private val viewModel: ChargeLimitViewModel,
    private val retentionDays: Int,
    private val completion: Any?,
    private val mode: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        viewModel.retentionCleanup(retentionDays, mode)
        return Unit
    }
}
