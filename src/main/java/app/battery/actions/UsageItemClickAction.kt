package app.battery.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import charging.AppUsageInfo

/** Tapping an app in the usage list: opens that app's system settings page. */
class UsageItemClickAction(
    private val kind: Int,
    private val context: Context,
    private val item: AppUsageInfo,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", item.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
