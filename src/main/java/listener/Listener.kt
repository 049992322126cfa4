package listener

/** Told when a view scrolls, with the new and old positions. */
interface Listener {
    fun onScrollProgress(x: Int, y: Int, oldX: Int, oldY: Int)
}
