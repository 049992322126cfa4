package H5

/** An edit of a cache entry: e ends it, after which it writes nothing more. */
class q_2 {
    var isDone = false
        private set

    fun e() {
        isDone = true
    }
}
