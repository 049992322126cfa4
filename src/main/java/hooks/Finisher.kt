package hooks

/** Told when a step is done. */
interface Finisher {
    fun finish()
}
