package w7

import kotlinx.coroutines.CompletableJob

/** When the other flow's channel closes, aborts the collection run by [job] if it still runs. */
class Z_2(private val job: CompletableJob, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (job.isActive) job.cancel(xa.a_2(job))
    }
}
