/*
 * Handles work that requires a metered network: it matches specs asking for METERED and treats
 * them as constrained unless the tracked NetworkState is both connected and metered.
 */
package constraints

import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * A ConstraintController for [NetworkType.METERED].
 */
class MeteredConstraintController(tracker: ConstraintTracker<*>) :
    BaseConstraintController(tracker = tracker) {
    override val priority: Int = 7

    private companion object {
        val TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }

    override fun matchesWorkSpec(workSpec: WorkSpec): Boolean =
       workSpec.constraints.requiredNetworkType == NetworkType.METERED


    override fun isConstrainedValue(value: Any?): Boolean {
        val state: NetworkState = value as NetworkState

        // A network that is connected but unmetered returns true, so such work waits.
        return !state.isConnected || !state.isMetered
    }
}
