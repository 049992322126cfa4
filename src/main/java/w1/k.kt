package w1

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

object k {
    /** Drops the triggers that keep full-text tables in step, before a migration. */
    @JvmStatic
    fun e(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
}
