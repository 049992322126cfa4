package app.battery.chart

import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import V.t_2

/** The app usage list's row as the raw lambdas call it: an [AppUsageItem] that can be tapped. */
object AppUsageItems {
    @JvmStatic
    fun AppUsageRow(
        name: String,
        icon: Drawable?,
        usageMinutes: Long,
        backgroundMinutes: Long,
        percent: Int,
        modifier: Modifier?,
        onClick: () -> Unit,
        composer: t_2,
        changed: Int,
    ) = composer.e {
        Box((modifier ?: Modifier).clickable(onClick = onClick)) {
            AppUsageItem(icon, name, percent, usageMinutes)
        }
    }
}
