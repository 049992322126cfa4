package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.charging.BatteryDashboardViewModel

/**
 * Refreshes a screen's view model when the screen comes back to the front: kind 1 re-checks the
 * dashboard's usage access and reloads the values that depend on it.
 */
internal class LifecycleObserverAdapter(private val viewModel: Any?, private val kind: Int) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        val dashboard = viewModel as BatteryDashboardViewModel
        dashboard.checkUsageAccess()
        dashboard.refreshScreenOnFraction()
        dashboard.refreshTimeRemaining()
        dashboard.refreshScreenOnTime()
    }
}
