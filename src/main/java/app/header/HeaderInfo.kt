package app.header

/** The line under the overview header: the estimated time left in ms, -1 while unknown. */
data class HeaderInfo(val timeRemainingMs: Long)
