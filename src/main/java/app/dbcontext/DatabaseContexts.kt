package app.dbcontext

import androidx.room.RoomDatabase
import kotlinx.coroutines.asCoroutineDispatcher

/** The coroutine context a database's queries, or its transactions, run on. */
object DatabaseContexts {
    fun getCoroutineContext(database: RoomDatabase, inTransaction: Boolean): Any =
        (if (inTransaction) database.transactionExecutor else database.queryExecutor).asCoroutineDispatcher()
}
