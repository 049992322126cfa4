/*
 * An edit command that marks a span of the edit buffer as the composing region. It first drops any
 * existing composition. It then clamps both ends to the text length, orders them and sets a new
 * region, unless the ends are equal. It also has value equality, a hash and a text form.
 */
package input;

import app.background.LogFormatter;
import mathutil.CloseUtils;
import text.TextBuffer;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditBuffer editBuffer) {
        boolean hasComposition;
        // -1 in compositionStart means there is no composition.
        if (editBuffer.compositionStart != -1) {
            hasComposition = true;
        } else {
            hasComposition = false;
        }
        TextBuffer buffer = editBuffer.buffer;
        // The old region is always dropped first, so a command whose ends are equal leaves no
        // composition at all and does not keep the old one.
        if (hasComposition) {
            editBuffer.compositionStart = -1;
            editBuffer.compositionEnd = -1;
        }
        // For example, with a five-character buffer, start 8 and end 2 clamp to 5 and 2, and the
        // swapped branch calls setComposition(2, 5).
        int clampedStart = CloseUtils.clamp(this.start, 0, buffer.length());
        int clampedEnd = CloseUtils.clamp(this.end, 0, buffer.length());
        // Equal ends, such as 3 and 3, or -4 and 0 after clamping, produce an empty span, and no
        // composition is set.
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                editBuffer.setComposition(clampedStart, clampedEnd);
            } else {
                editBuffer.setComposition(clampedEnd, clampedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        if (this.start != setComposingRegionCommand.start) {
            return false;
        }
        if (this.end == setComposingRegionCommand.end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, (1, 2) hashes to 1*31+2 = 33; (0, 33) gets the same hash but is still
        // unequal under equals.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return LogFormatter.appendClosing(sb, this.end, ')');
    }
}
