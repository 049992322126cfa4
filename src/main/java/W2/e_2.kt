package W2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemjob.SystemJobService

/** The work manager's pending jobs: d lists those run by its job service, b cancels one. */
object e_2 {
    @JvmStatic
    fun d(context: Context, jobScheduler: JobScheduler): List<JobInfo>? {
        val service = ComponentName(context, SystemJobService::class.java)
        return jobScheduler.allPendingJobs.filter { it.service == service }
    }

    @JvmStatic
    fun b(jobScheduler: JobScheduler, id: Int) {
        jobScheduler.cancel(id)
    }
}
