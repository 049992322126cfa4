package sqlite

import androidx.sqlite.db.SupportSQLiteProgram

/** A query: getName is its SQL, writeTo binds its arguments to a program. */
interface SqlQuery {
    fun writeTo(program: SupportSQLiteProgram)

    fun getName(): String
}
