package app.actions

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import app.battery3.NavController
import app.decode.AbstractValueDecoder

/**
 * Kind 7, the overview's top apps: the 24 h ranking when Usage Access is allowed, else the system
 * Usage Access settings.
 */
class ContextNavigationAction(
    private val kind: Int,
    private val context: Context,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        if (mode == AppOpsManager.MODE_ALLOWED) {
            navController.controller.navigate("app_usage_details")
        } else {
            AbstractValueDecoder.openUsageAccessSettings(context)
        }
    }
}
