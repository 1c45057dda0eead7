/*
 * Edit command that removes code points around the selection of a TextEditBuffer:
 * lengthBeforeCursor before selectionStart and lengthAfterCursor after selectionEnd, leaving the
 * selected text. apply turns each count into a char count in which a surrogate pair is one unit,
 * and it stops at either end of the text. equals and hashCode compare both lengths.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements Event2 {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Fields are assigned before the check; negative lengths throw IllegalArgumentException.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            PreconditionHelpers.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    // Counts chars to delete so that surrogate pairs are removed whole.
    @Override
    public void apply(TextEditBuffer buffer) {
        int deleteBefore = 0;
        // Each pass takes one code point ending deleteBefore chars left of the cursor. Example:
        // "a" followed by a surrogate pair at 1 and 2, with selectionStart 3 and
        // lengthBeforeCursor 1. Chars 1 and 2 are high then low, so deleteBefore becomes 2.
        for (int count = 0; count < this.lengthBeforeCursor; count++) {
            int next = deleteBefore + 1;
            int selectionStart = buffer.selectionStart;
            // Near the start it clamps to selectionStart: with selectionStart 1 and
            // lengthBeforeCursor 2, the first pass sets deleteBefore to 1 and stops.
            if (selectionStart <= next) {
                deleteBefore = selectionStart;
                break;
            }
            char first = buffer.charAt((selectionStart - next) - 1);
            char second = buffer.charAt(buffer.selectionStart - next);
            if (Character.isHighSurrogate(first) && Character.isLowSurrogate(second)) {
                deleteBefore += 2;
            } else {
                deleteBefore = next;
            }
        }
        int deleteAfter = 0;
        for (int count = 0; count < this.lengthAfterCursor; count++) {
            int next = deleteAfter + 1;
            int selectionEnd = buffer.selectionEnd;
            TextStorage text = buffer.text;
            // Once at most one char remains past the counted span, everything up to text.length()
            // is taken without a pair check. Length 3, selectionEnd 2 and lengthAfterCursor 5 give
            // deleteAfter 1.
            if (selectionEnd + next >= text.length()) {
                deleteAfter = text.length() - buffer.selectionEnd;
                break;
            }
            char first = buffer.charAt((buffer.selectionEnd + next) - 1);
            char second = buffer.charAt(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(first) && Character.isLowSurrogate(second)) {
                deleteAfter += 2;
            } else {
                deleteAfter = next;
            }
        }
        int selectionEnd = buffer.selectionEnd;
        // The later range goes first, so the lower offsets used for the second delete still point
        // at the same chars.
        buffer.delete(selectionEnd, deleteAfter + selectionEnd);
        int selectionStart = buffer.selectionStart;
        buffer.delete(selectionStart - deleteBefore, selectionStart);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeleteSurroundingCodePointsCommand) {
                DeleteSurroundingCodePointsCommand deleteSurroundingCodePointsCommand = (DeleteSurroundingCodePointsCommand) other;
                return this.lengthBeforeCursor == deleteSurroundingCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingCodePointsCommand.lengthAfterCursor;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times lengthBeforeCursor plus lengthAfterCursor, the same fields equals compares.
        return this.lengthAfterCursor + (this.lengthBeforeCursor * 31);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
}
