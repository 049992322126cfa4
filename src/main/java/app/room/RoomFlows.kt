package app.room

import D2.a_2
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** [app.flow.RoomFlows.createFlow] under the name the time-remaining estimate uses. */
object RoomFlows {
    @JvmStatic
    fun <T> observe(db: RoomDatabase, tables: Array<String>, query: (a_2) -> Any?): Flow<T> = app.flow.RoomFlows.createFlow(db, tables, query)
}
