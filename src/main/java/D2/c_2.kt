package D2

import androidx.sqlite.SQLiteStatement

/**
 * A prepared statement on the app database: d binds a long, v text, b a double; r steps to the
 * next row; Q reads a column as text.
 */
interface c_2 : SQLiteStatement {
    fun d(index: Int, value: Long) = bindLong(index, value)
    fun v(index: Int, value: String) = bindText(index, value)
    fun b(index: Int, value: Double) = bindDouble(index, value)
    fun r(): Boolean = step()
    fun Q(index: Int): String = getText(index)
}
