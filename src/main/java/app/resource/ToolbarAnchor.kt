package app.resource

/** Where a text toolbar is shown; told when the pointer hovers over it or leaves. */
interface ToolbarAnchor {
    fun onHoverChanged(hovered: Boolean)
}
