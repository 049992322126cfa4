package j5

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object b_2 {
    /** Runs one SQL statement that returns no rows. */
    @JvmStatic
    fun m(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
