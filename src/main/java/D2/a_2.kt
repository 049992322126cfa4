package D2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * A connection to the app database as the app's queries use it; c0 prepares a statement.
 */
interface a_2 : SQLiteConnection {
    override fun prepare(sql: String): c_2

    fun c0(sql: String): c_2 = prepare(sql)

    companion object {
        /** The connection Room hands out, seen as the app's connection type. */
        @JvmStatic
        fun of(connection: SQLiteConnection): a_2 = connection as? a_2 ?: object : a_2, SQLiteConnection by connection {
            override fun prepare(sql: String): c_2 = object : c_2, SQLiteStatement by connection.prepare(sql) {}
        }
    }
}
