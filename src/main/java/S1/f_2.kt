package S1

import D2.a_2
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import t2.w_2

/**
 * Creates, opens, migrates and checks a database's schema: a = create tables, c = drop tables,
 * u = created, v = opened, w = after migration, x = before migration, y = check the schema.
 */
abstract class f_2(version: Int, identityHash: String, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
    abstract fun a(connection: a_2)
    abstract fun c(connection: a_2)
    abstract fun u(connection: a_2)
    abstract fun v(connection: a_2)
    abstract fun w(connection: a_2)
    abstract fun x(connection: a_2)
    abstract fun y(connection: a_2): w_2

    override fun createAllTables(connection: SQLiteConnection) = a(a_2.of(connection))
    override fun dropAllTables(connection: SQLiteConnection) = c(a_2.of(connection))
    override fun onCreate(connection: SQLiteConnection) = u(a_2.of(connection))
    override fun onOpen(connection: SQLiteConnection) = v(a_2.of(connection))
    override fun onPostMigrate(connection: SQLiteConnection) = w(a_2.of(connection))
    override fun onPreMigrate(connection: SQLiteConnection) = x(a_2.of(connection))
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
        y(a_2.of(connection)).let { ValidationResult(it.isValid, it.expectedFoundMsg) }
}
