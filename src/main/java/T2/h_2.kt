package T2

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers

/** Hands the eligible work to the schedulers, through the library. */
object h_2 {
    @JvmStatic
    fun b(configuration: Configuration, db: r_2.Db, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, db.w, schedulers)
}
