package A

/** A text context menu: open while shown; close hides it. */
class r_2 {
    @JvmField
    var open = false

    fun close() {
        open = false
    }
}
