package editor

import editing.EditOptions
import editing.EditProcessor
import selection.SelectionManager
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0: hands each value to [processor] with the editor's state, selection and options. */
class EditorCollector(
    private val state: EditorState,
    private val processor: EditProcessor,
    private val selection: SelectionManager,
    private val options: EditOptions,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = processor.update(value, state, selection, options)
}
