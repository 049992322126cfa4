package observer

/** Told when a layout is updated, with whether it changed. */
interface Observer {
    fun onUpdate(changed: Boolean, first: Int, second: Int, third: Int)
}
