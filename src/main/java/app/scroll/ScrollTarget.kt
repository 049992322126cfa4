package app.scroll

/** A scrollable that a pointer down stops. */
interface ScrollTarget {
    fun onPointerDown()
}
