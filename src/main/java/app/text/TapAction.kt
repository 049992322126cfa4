package app.text

import androidx.compose.ui.geometry.Offset
import app.handles.HandleState

/** A tap (kind 1) on a selection handle. */
class TapAction(
    private val handle: HandleState,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        handle.onTap(offset)
    }
}
