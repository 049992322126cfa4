package edge

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/** enableEdgeToEdge with the default navigation-bar style. */
object SystemBarsSetup {
    @JvmStatic
    fun enable(activity: ComponentActivity, statusBarStyle: SystemBarStyle?, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        if (statusBarStyle == null) activity.enableEdgeToEdge() else activity.enableEdgeToEdge(statusBarStyle)
    }
}
