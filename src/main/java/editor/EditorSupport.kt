/*
 * Forwards detach to the given EditorState and adds nothing else.
 */
package editor

object EditorSupport {
    fun detach(state: EditorState) = state.detach()
}
