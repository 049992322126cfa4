package C3

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.MutatePriority

/** A draggable state: d runs a body alone, cancelling a running one of lower or equal priority; j gives the dragged offset. */
open class m_2 {
    private val mutex = MutatorMutex()

    suspend fun d(priority: MutatePriority, block: suspend () -> Unit) = mutex.mutate(priority) { block() }

    /** The slider holder this state drags (a T.m_2). */
    @JvmField
    var n: Any? = null

    /** The thumb's new raw offset after a drag of delta: the raw offset plus delta plus the press offset. */
    fun j(delta: Float): Float {
        val offsets = (n as T.m_2).a
        return offsets.j_3.h() + delta + offsets.k.h()
    }
}
