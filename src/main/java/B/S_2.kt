package B

/** A state that can be dragged: b runs a drag body at the given priority. */
interface S_2 {
    suspend fun b(scope: z.Q_2, q1: q_2)
}
