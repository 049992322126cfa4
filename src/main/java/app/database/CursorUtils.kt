package app.database

import androidx.sqlite.SQLiteStatement

/** Column lookups on a prepared statement's result. */
object CursorUtils {
    /** The index of the column [name]; throws when the result has no such column. */
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)
}
