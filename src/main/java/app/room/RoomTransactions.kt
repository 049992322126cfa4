package app.room

import D2.a_2
import androidx.room.RoomDatabase

/** The query runner of [app.util.RoomTransactions] under the name some repositories use. */
object RoomTransactions {
    @JvmStatic
    suspend fun <R> runOnDatabase(block: (a_2) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        app.util.RoomTransactions.runInTransaction(block, db, isReadOnly, inTransaction)
}
