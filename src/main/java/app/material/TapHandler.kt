package app.material

import androidx.compose.ui.geometry.Offset

/** A tap (kind 2) handed to [PressState.onTap]. */
class TapHandler(
    private val pressState: PressState,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        pressState.onTap(offset)
    }
}
