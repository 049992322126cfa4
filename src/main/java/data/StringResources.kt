package data

import D2.a_2
import androidx.room.RoomDatabase
import status.BatteryStatus

/** [app.flow.RoomFlows.createFlow] under the name the app-usage query uses. */
object StringResources {
    @JvmStatic
    fun <T> createFlow(db: RoomDatabase, tables: Array<String>, query: (a_2) -> Any?): BatteryStatus<T> = app.flow.RoomFlows.createFlow(db, tables, query)
}
