/*
 * An edit command that places the selection in the edit buffer. It clamps both ends to the text
 * length and passes them to setSelection in ascending order. It also has value equality, a hash
 * and a text form.
 */
package input;

import app.background.LogFormatter;
import mathutil.CloseUtils;
import text.TextBuffer;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditBuffer editBuffer) {
        TextBuffer buffer = editBuffer.buffer;
        // For example, with a four-character buffer, start 7 and end -3 clamp to 4 and 0, and the
        // else branch calls setSelection(0, 4).
        int clampedStart = CloseUtils.clamp(this.start, 0, buffer.length());
        int clampedEnd = CloseUtils.clamp(this.end, 0, buffer.length());
        // Unlike the composing-region command, equal ends are still applied, through the else
        // branch, which gives a collapsed selection such as setSelection(3, 3).
        if (clampedStart < clampedEnd) {
            editBuffer.setSelection(clampedStart, clampedEnd);
        } else {
            editBuffer.setSelection(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        if (this.start != setSelectionCommand.start) {
            return false;
        }
        if (this.end == setSelectionCommand.end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is start*31+end, matching the two fields that equals compares; (2, 5) gives 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return LogFormatter.appendClosing(sb, this.end, ')');
    }
}
