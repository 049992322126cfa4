package z2

import androidx.room.util.TableInfo

/** A table's columns, foreign keys and indexes, as expected or as read from the database. */
class i_2(@JvmField val info: TableInfo) {
    constructor(name: String, columns: Map<String, f_2>, foreignKeys: Set<g_2>, indices: Set<h_2>) : this(
        TableInfo(name, columns.mapValues { it.value.column }, foreignKeys.map { it.foreignKey }.toSet(), indices.map { it.index }.toSet())
    )

    override fun equals(other: Any?) = other is i_2 && info == other.info

    override fun hashCode() = info.hashCode()

    override fun toString() = info.toString()
}
