package B

import androidx.compose.foundation.MutatePriority

/** A state that can be dragged: b runs a drag body at the given priority. */
interface S_2 {
    suspend fun b(scope: MutatePriority, q1: q_2)
}
