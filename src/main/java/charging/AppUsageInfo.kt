package charging

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Immutable

/**
 * Usage information for a single application.
 *
 * @param appName The user-visible name of the application.
 * @param packageName The unique package identifier of the application.
 * @param icon The application's icon [Drawable], if any.
 * @param usagePercentage The usage percentage attributed to this app.
 * @param foregroundTimeMinutes The total time the app was in the foreground, in minutes.
 * @param backgroundTimeMinutes The total time the app was in the background, in minutes.
 * @param isRelative Whether the usage percentage is relative.
 */
@Immutable
data class AppUsageInfo(
    val appName: String,
    val packageName: String,
    val icon: Drawable?,
    val usagePercentage: Int,
    val foregroundTimeMinutes: Long,
    val backgroundTimeMinutes: Long,
    val isRelative: Boolean = false
)
