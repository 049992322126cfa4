package app.platform

import app.gestures.HoverSource
import app.resource.ToolbarAnchor

/** Keeps a text toolbar's anchor told whether the pointer hovers. */
object TextToolbars {
    suspend fun observe(anchor: ToolbarAnchor, source: HoverSource) {
        source.hovered.collect { anchor.onHoverChanged(it) }
    }
}
