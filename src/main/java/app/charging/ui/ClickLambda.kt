package app.charging.ui

/** A click handler chosen by [kind]: 3 runs [action]. */
class ClickLambda(val kind: Int, val action: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as () -> Unit)()
    }
}
