package j5

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object b_2 {
    /** The consent information holder, made once. */
    @JvmField
    var b: f_2? = null

    /** Runs one SQL statement that returns no rows. */
    @JvmStatic
    fun m(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)

    /** Packs a text size: its unit type in the high bits, the value's float bits in the low half. */
    @JvmStatic
    fun C(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xffffffffL)

    /** A text size of [value] sp, packed as C packs it. */
    @JvmStatic
    fun x(value: Int): Long = C(0x100000000L, value.toFloat())
}
