package listeners

/** Told when a toggle's checked state changes. */
fun interface CheckedChangeListener {
    fun onCheckedChanged(checked: Boolean)
}
