package app.charging

// Both branches run as a write transaction on the app database.
internal suspend fun ChargeLimitViewModel.retentionCleanup(retentionDays: Int, mode: Int) {
    // Every mode except 0 deletes sessions instead of records.
    when (mode) {
        0 -> repository.dao.deleteRecordsOlderThan(retentionDays)
        else -> repository.dao.deleteSessionsOlderThan(retentionDays)
    }
}
