package testutil

import android.os.Looper
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.calvetec.batteryrepairlife.database.AppDatabase
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Runs work on the app database off the main thread, as the app's own code does. */
object Db {
    private val worker = Executors.newSingleThreadExecutor()

    /** Reads [read] until [done] holds, idling the main looper between tries (the app works on background threads). */
    fun <T> await(tries: Int = 500, read: () -> T, done: (T) -> Boolean): T {
        repeat(tries) {
            val value = read()
            if (done(value)) return value
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    fun <R> off(work: () -> R): R = worker.submit<R> { work() }.get().also { shadowOf(Looper.getMainLooper()).idle() }

    fun <R> run(db: AppDatabase, readOnly: Boolean = false, block: (SQLiteConnection) -> R): R =
        off { performBlocking(db, readOnly, false, block) }

    fun exec(db: AppDatabase, vararg sql: String) = run(db) { c -> sql.forEach { c.execSQL(it) } }

    fun longs(db: AppDatabase, sql: String): List<Long?> = run(db, readOnly = true) { c ->
        c.prepare(sql).use { s -> buildList { while (s.step()) add(if (s.isNull(0)) null else s.getLong(0)) } }
    }

    /** The INSERT of one battery_percentage_drops row from [from] to [to] percent at [at]. */
    fun drop(from: Int, to: Int, at: Long, durationMillis: Long = 60000, temperature: Int = 300) =
        "INSERT INTO battery_percentage_drops (fromPercent, toPercent, percentageDrop, timestamp, durationMillis, standbyMillis, temperature, voltage) VALUES ($from, $to, ${from - to}, $at, $durationMillis, 0, $temperature, 4000)"
}
