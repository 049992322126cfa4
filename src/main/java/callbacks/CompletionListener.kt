package callbacks

/** Told when a task completes. */
interface CompletionListener {
    fun onComplete()
}
