package app.observer

/**
 * Follows a snapshot-state value: [read] reads it, [transform] works each latest value out
 * (cancelled when a newer one comes) and [accept] takes the results.
 */
interface StateObserver {
    fun read(): Any?

    suspend fun transform(value: Any?): Any?

    fun accept(result: Any?)
}
