// Stand-in for the PremiumHelper SDK's contact-support helper (com.zipoapps, served by no registry
// here): the app name and version it reports, from the package.
package app.support

import android.content.Context

class ContactSupport {
    val appInfo = AppInfo()

    class AppInfo {
        fun appName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()

        fun appVersion(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
