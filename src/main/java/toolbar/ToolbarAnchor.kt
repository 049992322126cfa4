package toolbar

import android.view.View

/** Where a floating toolbar over [view] is shown; keeps whether the pointer hovers over it. */
class ToolbarAnchor(val view: View) : app.resource.ToolbarAnchor {
    var hovered = false

    override fun onHoverChanged(hovered: Boolean) {
        this.hovered = hovered
    }
}
