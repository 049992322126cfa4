/*
 * Base for constraint controllers: subclasses say which work specs they handle and which tracker
 * values count as constrained, and isConstrained joins the two against the tracker's current
 * state.
 */
package constraints

import androidx.work.Constraints
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class BaseConstraintController(
    protected val tracker: ConstraintTracker<*>
) : ConstraintController {

    abstract val priority: Int

    /**
     * @param value The value to test
     *
     * @return `true` if the `value` is constrained
     */
    abstract fun isConstrainedValue(value: Any?): Boolean

    /**
     * The && short-circuits, so the tracker is read only for specs that match.
     */
    override fun isConstrained(workSpec: WorkSpec): Boolean{
        return matchesWorkSpec(workSpec) && isConstrainedValue(value = tracker.readSystemState())
    }

    override fun track(constraints: Constraints): Flow<Boolean> = flow{
    }
}
