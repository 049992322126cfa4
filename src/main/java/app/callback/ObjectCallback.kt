package app.callback

import android.content.Context
import app.battery.ScreenNavigationAction
import app.charging.ChargingActivityViewModel
import charging.TimeRange

/**
 * Kind 17: the chart's range tabs, the chosen range goes to the view model. Kind 18: runs the
 * context's navigation action with the id it is given.
 */
class ObjectCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            17 -> (target as ChargingActivityViewModel).setTimeRange(value as TimeRange)
            else -> ScreenNavigationAction(target as Context, value as Int).invoke()
        }
    }
}
