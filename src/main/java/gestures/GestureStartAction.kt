package gestures

import app.background.GestureNode
import app.background.GestureScope
import kotlinx.coroutines.Job

/** Kind 1: starts [node]'s gesture in [scope] under [job]. */
class GestureStartAction(
    private val node: GestureNode,
    private val job: Job,
    private val scope: GestureScope,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = node.onGestureStart(job, scope)
}
