package app.tasks

/** Runs one piece of work. */
fun interface TaskRunner {
    suspend fun run()
}
