package editing

import editor.EditorState
import selection.SelectionManager

/** Applies a changed value to a text field's editor. */
interface EditProcessor {
    fun update(value: Any?, state: EditorState, selection: SelectionManager, options: EditOptions)
}
