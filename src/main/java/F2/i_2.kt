package F2

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * A lazily opened database's settings: b context, c file name (null in memory), d callback, e whether
 * the file sits in the no-backup directory, f whether data may be lost on recovery, h write-ahead logging.
 */
class i_2(
    @JvmField val b: Context,
    @JvmField val c: String?,
    @JvmField val d: SupportSQLiteOpenHelper.Callback,
    @JvmField val e: Boolean,
    @JvmField val f: Boolean,
    @JvmField val h: Boolean,
)
