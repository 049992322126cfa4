package app.insights

/**
 * Tracks a dismissed tip along with when it was dismissed and its suppression window.
 */
data class DismissedTipData(
    val tipId: String,
    val dismissedAt: Long,
    val originalTimestamp: Long,
    val durationMs: Long,
) {
    companion object {
        /**
         * The window ends durationMs after originalTimestamp; dismissedAt plays no part.
         */
        fun isSuppressed(dismissed: DismissedTipData):Boolean = System.currentTimeMillis() < dismissed.originalTimestamp + dismissed.durationMs
    }
}
