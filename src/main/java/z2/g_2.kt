package z2

import androidx.room.util.TableInfo

/** A foreign key a table is expected to have. */
class g_2(referenceTable: String, onDelete: String, onUpdate: String, columnNames: List<String>, referenceColumnNames: List<String>) {
    @JvmField val foreignKey = TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames)
}
