package W2

import android.app.job.JobScheduler
import android.content.Context
import androidx.annotation.RequiresApi

/** The job scheduler of the work manager's own namespace. */
object a_2 {
    @RequiresApi(34)
    @JvmStatic
    fun b(context: Context): JobScheduler =
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).forNamespace("androidx.work.systemjobscheduler")
}
