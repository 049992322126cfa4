package m9

import androidx.sqlite.SQLiteStatement

/** What to do with a prepared statement; kind 3 steps it once, as a plain SQL statement needs. */
class c_2(private val kind: Int) : (SQLiteStatement) -> Boolean {
    override fun invoke(statement: SQLiteStatement): Boolean = statement.step()
}
