package app.focus

/** What a pointer down hands focus to. */
interface FocusTarget {
    fun onPointerDown()
}
