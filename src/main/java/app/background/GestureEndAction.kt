/*
 * Wraps a node's gesture end as a suspend action that passes the stored session and config when
 * invoked.
 */
package app.background

/** Ends [node]'s gesture in [session]. */
class GestureEndAction(
    private val node: GestureNode,
    private val session: GestureSession,
    private val config: GestureConfig,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = node.onGestureEnd(session, config)
}
