package B

/** The body of a drag, run with the state's drag scope. */
fun interface q_2 {
    suspend fun a(scope: Any?)
}
