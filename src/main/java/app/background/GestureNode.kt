package app.background

import kotlinx.coroutines.Job

/** A node that runs a gesture: its handle for the settings, its start and its end. */
interface GestureNode {
    fun handleFor(config: GestureConfig): Any?

    suspend fun onGestureStart(job: Job, scope: GestureScope)

    fun onGestureEnd(session: GestureSession, config: GestureConfig)

    companion object {
        fun resolveHandle(node: GestureNode, config: GestureConfig): Any? = node.handleFor(config)
    }
}
