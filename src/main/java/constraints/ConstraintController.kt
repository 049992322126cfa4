package constraints

import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow

/**
 * Contract for a single constraint. matchesWorkSpec decides whether a WorkSpec declares the
 * constraint. isConstrained reports whether it is currently unmet. track may return null, or a
 * flow that emits null.
 */
interface ConstraintController {
    /**
     * Returns `true` if the expected state of a [WorkSpec]'s constraints state does not match the
     * actual state. More simply, when a particular constraint is not met for a [WorkSpec], this
     * method should return `true`.
     *
     * @param workSpec The [WorkSpec] to check.
     * @return `true` if the constraints are not met.
     */
    fun isConstrained(workSpec: WorkSpec): Boolean

    /**
     * Returns `true` if the `workSpec` should be tracked by the controller.
     * @param workSpec The [WorkSpec] to match
     *
     * @return `true` if the `workSpec` should be tracked by the controller
     */
    fun matchesWorkSpec(workSpec: WorkSpec): Boolean

    /**
     * @param constraints The [Constraints] to verify.
     *
     * @return A [Flow] that emits the state of constraints every time it changes.
     */
    fun track(constraints: Constraints): Flow<Boolean?>?
}
