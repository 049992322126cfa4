package app.selection

/** A reading the overview header shows; [id] is the battery level in percent. */
data class SelectableItem(val id: Int)
