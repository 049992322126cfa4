package app.jobs

import app.text.font.FontLoaderJob

/** A job run as a coroutine body; kind 7 loads the pending fonts of a [FontLoaderJob]. */
class JobRunner(private val job: Any?, private val argument: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        (job as FontLoaderJob).load()
        return Unit
    }
}
