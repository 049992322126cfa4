package app.battery2

import android.content.pm.ApplicationInfo

/** Estimates an app's battery intensity multiplier from its ApplicationInfo (see appMultiplier). */
class AppBatteryEstimator {
    fun multiplierFor(info: ApplicationInfo): Double = appMultiplier(info)
}
