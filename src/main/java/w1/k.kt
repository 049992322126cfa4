package w1

import D2.a_2
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection

object k {
    /** Drops the triggers that keep full-text tables in step, before a migration. */
    @JvmStatic
    fun e(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)

    /** Runs a query on a connection of the database and waits for its result. */
    @JvmStatic
    fun <R> i(block: (a_2) -> R, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        performBlocking(db, isReadOnly, inTransaction) { block(a_2.of(it)) }
}
