package app.tasks

/** Work waiting in order; [drain] runs it until none is left. */
fun interface TaskQueue {
    suspend fun drain()
}
