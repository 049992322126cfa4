package app.handles

import androidx.compose.ui.geometry.Offset

/** A selection handle that is tapped. */
interface HandleState {
    fun onTap(offset: Offset)
}
