package app.battery2

/**
 * Screen session data class
 */
data class ScreenSession(
    val startTime: Long,
    val endTime: Long,
    val foregroundApp: String?,
    val isComplete: Boolean = true
)
