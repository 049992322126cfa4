package T2

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

/** The work manager's parts, read from the library's manager: c context, d configuration, e database, g schedulers. */
class r_2(impl: WorkManagerImpl) {
    @JvmField val c: Context = impl.applicationContext
    @JvmField val d: Configuration = impl.configuration
    @JvmField val e: Db = Db(impl.workDatabase)
    @JvmField val g: List<Scheduler> = impl.schedulers

    /** The work database: z() its work-spec queries. */
    class Db(@JvmField val w: WorkDatabase) {
        fun z(): Dao = Dao(Transactions(w), ResetStatement(w))
    }

    /** The work-spec queries: a the database's transactions, n the statement that resets scheduled state. */
    class Dao(@JvmField val a: Transactions, @JvmField val n: ResetStatement)

    /** b checks the thread, c begins a transaction, r marks it successful, n ends it. */
    class Transactions(private val w: WorkDatabase) {
        fun b() = w.assertNotMainThread()

        fun c() = w.beginTransaction()

        fun r() = w.setTransactionSuccessful()

        fun n() = w.endTransaction()
    }

    /** a() hands out the reset of every unfinished work's scheduled state; e(statement) releases it. */
    class ResetStatement(private val w: WorkDatabase) {
        fun a(): Reset = Reset(w)

        fun e(statement: Reset) {
        }
    }

    /** a() runs the reset. */
    class Reset(private val w: WorkDatabase) {
        fun a(): Int = w.workSpecDao().resetScheduledState()
    }
}
