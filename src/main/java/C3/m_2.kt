package C3

import androidx.compose.foundation.MutatorMutex

/** A draggable state: d runs a body alone, cancelling a running one of lower or equal priority. */
open class m_2 {
    private val mutex = MutatorMutex()

    suspend fun d(priority: z.Q_2, block: suspend () -> Unit) = mutex.mutate(priority) { block() }
}
