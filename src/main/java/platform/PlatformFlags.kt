package platform

import android.os.Build

object PlatformFlags {
    /** Floating text toolbars exist from API 23. */
    val floatingToolbarEnabled: Boolean
        get() = Build.VERSION.SDK_INT >= 23
}
