package app.db

import androidx.room.RoomDatabase
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.Flow

/**
 * Counts the observers of each table of [database]. [invalidationSignal] carries the tables'
 * versions (a LongArray indexed by table id); [sync] brings the database's triggers in line.
 */
class TableInvalidationTracker(
    val database: RoomDatabase,
    tableCount: Int,
    val invalidationSignal: Flow<LongArray>,
    private val sync: suspend () -> Unit,
) {
    val observedTables = ObservedTables(tableCount)

    suspend fun syncTriggers() {
        observedTables.pendingSync = false
        sync()
    }

    /** Observer counts per table id, guarded by [lock]. */
    class ObservedTables(tableCount: Int) {
        val lock = ReentrantLock()
        val observerCounts = LongArray(tableCount)
        @JvmField var pendingSync = false
    }
}
