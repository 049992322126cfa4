package support

import androidx.sqlite.throwSQLiteException

/** SQLite error reporting as the connection-pool timeout names it: log throws the error. */
object MathUtils {
    @JvmStatic
    fun log(errorCode: Int, message: String): Nothing = throwSQLiteException(errorCode, message)
}
