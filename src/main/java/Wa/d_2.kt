package Wa

import D2.a_2
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** [app.flow.RoomFlows.createFlow] under the name the overview repository uses. */
object d_2 {
    @JvmStatic
    fun <T> n(db: RoomDatabase, tables: Array<String>, query: (a_2) -> Any?): Flow<T> = app.flow.RoomFlows.createFlow(db, tables, query)
}
