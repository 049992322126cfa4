package w7

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import z2.i_2

object B0_2 {
    /** Reads how a table stands in the database. */
    @JvmStatic
    fun c(connection: SQLiteConnection, tableName: String) = i_2(TableInfo.read(connection, tableName))
}
