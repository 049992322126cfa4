package requests

/** A stack of pending entries: push adds on top, pop takes the top one (null when empty). */
class ActivityRequester {
    private val entries = ArrayDeque<Any?>()

    @Synchronized
    fun push(entry: Any?) {
        entries.addLast(entry)
    }

    @Synchronized
    fun pop(): Any? = entries.removeLastOrNull()
}
