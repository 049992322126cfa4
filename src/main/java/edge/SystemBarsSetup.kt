package edge

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/** Edge-to-edge drawing for an activity. */
object SystemBarsSetup {
    /** Bit 1 of [defaults] takes the default status bar style in place of [statusBarStyle]. */
    @JvmStatic
    fun enable(activity: ComponentActivity, statusBarStyle: SystemBarStyle?, defaults: Int) {
        if (defaults and 1 != 0 || statusBarStyle == null) {
            activity.enableEdgeToEdge()
        } else {
            activity.enableEdgeToEdge(statusBarStyle)
        }
    }
}
