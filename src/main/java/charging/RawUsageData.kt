package charging

/**
 * Raw usage time data for a single application.
 *
 * @param packageName The unique package identifier of the application.
 * @param foregroundTimeMillis The total time the app was in the foreground, in milliseconds.
 * @param backgroundTimeMillis The total time the app was in the background, in milliseconds.
 */
data class RawUsageData(
    val packageName: String,
    val foregroundTimeMillis: Long,
    val backgroundTimeMillis: Long
)
