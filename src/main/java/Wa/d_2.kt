package Wa

import D2.a_2
import androidx.compose.ui.res.stringResource
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * [app.flow.RoomFlows.createFlow] under the name the overview repository uses; C reads a string
 * resource.
 */
object d_2 {
    @JvmStatic
    fun <T> n(db: RoomDatabase, tables: Array<String>, query: (a_2) -> Any?): Flow<T> = app.flow.RoomFlows.createFlow(db, tables, query)

    /** The string resource [id]. */
    @JvmStatic
    fun C(composer: V.t_2, id: Int): String = composer.e { stringResource(id) }

    /** A bundle of the given pairs. */
    @JvmStatic
    fun l(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)
}
