package queries

import D2.a_2
import androidx.sqlite.SQLiteConnection
import app.serial.ValueDecoder

/** A read on the connection Room hands out: the body of ValueDecoder(kind) (5 reads the battery_details row). */
class QueryBlock(private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = ValueDecoder(kind).invoke(a_2.of(connection))
}
