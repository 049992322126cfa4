package platform

/** Told when a broadcast it waits for arrives. */
fun interface BroadcastListener {
    fun onBroadcast()
}
