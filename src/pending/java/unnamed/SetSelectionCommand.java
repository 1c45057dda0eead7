/*
 * Sets the text selection of an edit buffer from two offsets. Both are first clamped into the
 * buffer's length, then ordered so that the smaller one becomes the start. Equality and hashing
 * use the raw, unclamped offsets.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Sets the selection range
 *
 * The start and end are coerced into the range [0, buffer.length].
 */
public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.EditCommand
    public final void applyTo(TextEditBuffer textEditBuffer) {
        TextEditBuffer editBuffer = textEditBuffer;
        // With buffer length 5, start 8 clamps to 5 and end -2 clamps to 0.
        int coercedStart = RangesKt.coerceIn(this.start, 0, editBuffer.buffer.length());
        int coercedEnd = RangesKt.coerceIn(this.end, 0, editBuffer.buffer.length());
        // Continuing the example, 5 is not less than 0, so setSelection(0, 5) is called; equal
        // offsets give a collapsed selection.
        if (coercedStart < coercedEnd) {
            editBuffer.setSelection(coercedStart, coercedEnd);
        } else {
            editBuffer.setSelection(coercedEnd, coercedStart);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        // Start 2 and end 5 give 67, matching the fields that equals compares.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');
        return sb.toString();
    }
}
