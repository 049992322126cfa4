package app.handles

import androidx.compose.ui.geometry.Offset

/** A tap (kind 2) that runs [onClick]. */
class ClickCallback(
    private val kind: Int,
    private val onClick: Function0<*>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onClick()
    }
}
