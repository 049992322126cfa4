package input;

import text.TextBuffer;

/**
 * The text being edited with its selection and composing region; -1 marks no composition.
 */
public final class EditBuffer {
    public final TextBuffer buffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(TextBuffer buffer) {
        this.buffer = buffer;
    }

    public void setSelection(int start, int end) {
        this.selectionStart = start;
        this.selectionEnd = end;
    }

    public void setComposition(int start, int end) {
        this.compositionStart = start;
        this.compositionEnd = end;
    }
}
