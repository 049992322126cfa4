/*
 * Handles work that requires a non-roaming network: it matches specs asking for NOT_ROAMING and
 * treats them as constrained unless the tracked NetworkState is both connected and not roaming.
 */
package constraints

import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * A ConstraintController for [NetworkType.NOT_ROAMING].
 */
class NotRoamingConstraintController(tracker: ConstraintTracker<*>) :
    BaseConstraintController(tracker = tracker) {
    override val priority: Int = 7

    private companion object {
        val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }

    override fun matchesWorkSpec(workSpec: WorkSpec): Boolean =
        workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING

    override fun isConstrainedValue(value: Any?): Boolean {
        // The tracker must yield a NetworkState, or this cast throws.
        val state = value as NetworkState

        return !state.isConnected || !state.isNotRoaming
    }
}
