package entity

/** One row of screen_sessions: a stretch with the screen on or off; endTime 0 while it lasts. */
data class ScreenSession(
    val id: Long = 0,
    val startTime: Long,
    val endTime: Long,
    val durationMillis: Long,
    val screenOn: Boolean,
)
