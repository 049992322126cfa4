package app.flow

import D2.a_2
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import status.BatteryStatus

/** Observable queries: the query runs now and again after each change to one of the tables. */
object RoomFlows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> createFlow(db: RoomDatabase, tables: Array<String>, query: (a_2) -> Any?): BatteryStatus<T> =
        BatteryStatus(createFlow(db, false, tables) { query(a_2.of(it)) as T })
}
