/*
 * One controller covers several constraint kinds chosen by an integer code, and matching, priority
 * and the value test all branch on that code. Boolean trackers for charging, battery and storage
 * are constrained when they report false, while the two network kinds read a NetworkState.
 */
package constraints

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * Constraint types: 0 charging, 1 battery not low, 2 network connected,
 * 3 network unmetered, 4 storage not low.
 */
class MultiConstraintController : BaseConstraintController {

    private val constraintType: Int
    override val priority: Int

    constructor(
        tracker: ConstraintTracker<*>,
        type: Int
    ) : super(tracker) {
        constraintType = type
        // Network codes get 7, storage gets 9, and charging, battery or any other code gets 6.
        priority = when (type) {
            2, 3 -> 7
            4 -> 9
            else -> 6
        }
    }

    /**
     * Battery-not-low built through this constructor gets priority 5, not the 6 that the general
     * constructor gives type 1.
     */
    constructor(tracker: BatteryNotLowTracker) : super(tracker = tracker) {
        constraintType = 1
        priority = 5
    }

    override fun matchesWorkSpec(workSpec: WorkSpec): Boolean {
        when (constraintType) {
            0 -> {
                return workSpec.constraints.requiresCharging()
            }

            1 -> {
                return workSpec.constraints.requiresBatteryNotLow()
            }

            2 -> {
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
            }

            3 -> {
                val type = workSpec.constraints.requiredNetworkType

                // TEMPORARILY_UNMETERED counts only when SDK_INT is at least 30.
                return ((type == NetworkType.UNMETERED) || (Build.VERSION.SDK_INT >= 30 && (type == NetworkType.TEMPORARILY_UNMETERED)))
            }

            else -> return workSpec.constraints.requiresStorageNotLow()
        }
    }

    override fun isConstrainedValue(value: Any?): Boolean {
        when (constraintType) {
            0, 1 -> {
                return !(value as Boolean)
            }

            2 -> {
                val state: NetworkState = value as NetworkState
                // Being connected is not enough; the network must also be validated.
                return !state.isConnected || !state.isValidated
            }

            3 -> {
                val state: NetworkState = value as NetworkState
                return !state.isConnected || state.isMetered
            }

            else -> {}
        }
        // Reached for code 4 and any other unlisted code, which must come with a Boolean value.
        return !(value as Boolean)
    }
}
