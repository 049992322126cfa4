package Da

import kotlinx.coroutines.sync.Mutex

object e_2 {
    /** A new unlocked mutex. */
    fun a(): Mutex = Mutex()
}
