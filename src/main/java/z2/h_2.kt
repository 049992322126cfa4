package z2

import androidx.room.util.TableInfo

/** An index a table is expected to have. */
class h_2(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
    @JvmField val index = TableInfo.Index(name, unique, columns, orders)
}
