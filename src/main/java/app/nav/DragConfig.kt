package app.nav

/** What a drag gesture does when it ends or is cancelled. */
class DragConfig(val onDragEnd: () -> Unit, val onDragCancel: () -> Unit)
