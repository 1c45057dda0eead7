/*
 * Accessibility text iterator that moves by lines split on newline characters: preceding returns
 * the line ending at or before an offset, following returns the line starting at or after it, and
 * both step over runs of newlines.
 */
package unnamed;

import androidx.compose.ui.platform.AccessibilityIterators;

public final class LineSegmentIterator extends AccessibilityIterators.AbstractTextSegmentIterator {

  public static LineSegmentIterator sInstance;

    @Override
    public final int[] preceding(int offset) {
        final int textLength = getText().length();
        // For "ab\ncd", preceding(5) skips no newlines, walks start back from 4 to 3 where
        // charAt(2) is a newline, and returns the range 3 to 5, "cd".
        if (textLength <= 0 || offset <= 0) {
            return null;
        }
        int cur = offset < textLength ? offset : textLength;
        while (cur > 0 && getText().charAt(cur - 1) == '\n') {
            // ignore all line separators before previous line contents
            if (isLineBoundary(cur)) {
                break;
            }
            --cur;
        }
        if (cur > 0) {
            // go till previous line separator (end of line before)
            int start = cur - 1;
            while (start > 0 && (getText().charAt(start) == '\n' ||
                    (start != 0 && getText().charAt(start - 1) != '\n'))) {
                --start;
            }
            return getRange(start, cur);
        } else {
            return null;
        }
    }

    /**
     * True when pos ends a line: the character before it is not a newline, and pos is either the
     * text end or sits on a newline.
     */
    public final boolean isLineBoundary(int pos) {
        return pos > 0 && getText().charAt(pos - 1) != '\n' &&
                (pos == getText().length() || getText().charAt(pos) == '\n');
    }

    @Override
    public final int[] following(int offset) {
        final int textLength = getText().length();
        if (textLength <= 0 || offset >= textLength) {
            return null;
        }
        int cur = offset >= 0 ? offset : 0;
        // ignore all empty lines
        while (cur < textLength && getText().charAt(cur) == '\n'
                && (getText().charAt(cur) == '\n' || cur != 0 && getText().charAt(cur - 1) != '\n')) {
            ++cur;
        }
        if (cur < textLength) {
            // stop either at the end of the text or when a separator is found
            int i = cur + 1;
            // For "ab\ncd" from offset 0, i stops at 2 because charAt(2) is a newline, giving the
            // range 0 to 2, "ab".
            while (i < textLength && !isLineBoundary(i)) {
                ++i;
            }
            return getRange(cur, i);
        }
        return null;
    }

  public LineSegmentIterator(byte b) {
        super();
    }
}
