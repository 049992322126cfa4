package app.util

import D2.a_2
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** Runs one of the app's query bodies on the database without blocking the caller. */
object RoomTransactions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> runInTransaction(block: (a_2) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, isReadOnly, inTransaction) { block(a_2.of(it)) } as R
}
