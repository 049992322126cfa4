package ta

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers; c is the one for blocking database and file work. */
object N_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
