package toolbar

/** The floating toolbar shown now, or null. */
interface ToolbarHolder {
    var current: FloatingToolbar?
}
