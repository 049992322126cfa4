package w7

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object C_2 {
    /** The index of a result column by name; throws when the query has no such column. */
    @JvmStatic
    fun d(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
