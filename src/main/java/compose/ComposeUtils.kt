package compose

/** Compose runtime helpers for Java callers. */
object ComposeUtils {
    @JvmStatic
    fun stateOf(value: String): StateValue = StateValue(value)
}
