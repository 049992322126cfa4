package runtime

/** The provider of the transport runtime's executor. */
class ExecutorSource private constructor() {
    companion object {
        @JvmField
        val instance = ExecutorSource()
    }
}
