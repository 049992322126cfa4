package app.background

/** The work a gesture session runs, reporting to its [SessionCallback]. */
fun interface SessionTarget {
    suspend fun run(callback: SessionCallback)
}
