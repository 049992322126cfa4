package app.flows

/** The marker for "no initial value" in a shared flow. */
object SharingSymbols {
    @JvmField val NO_VALUE = Any()
}
