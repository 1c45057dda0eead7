/*
 * When invoked, picks the edge of a selection range from a text layout. It takes the word boundary
 * around startOffset and clamps the boundary's start and end onto the line index held by the lazy
 * value. It then returns layoutState.getRangeAt for whichever end targetOffset and the reversed
 * and crossed flags select.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SelectionOffsetLambda implements Function0 {

    public final SelectionInfo layoutState;
    public final int startOffset;
    public final int targetOffset;
    public final ImageReaderHolder selection;
    public final Lazy lazyLayout;

    public SelectionOffsetLambda(SelectionInfo layoutState, int lastVisibleOffset, int targetOffset, ImageReaderHolder selection, Lazy layout) {
        this.layoutState = layoutState;
        this.startOffset = lastVisibleOffset;
        this.targetOffset = targetOffset;
        this.selection = selection;
        this.lazyLayout = layout;
    }

    @Override
    public final Object invoke() {
        TextLayoutResult layout = (TextLayoutResult) this.layoutState.source;
        final int orientation = ((Number) lazyLayout.getValue()).intValue();
        final boolean reversed = selection.flag;
        final boolean crossed = selection.getCrossStatus() == CrossStatus.CROSSED;
        final int offset = startOffset;
        // The packed long holds the boundary start in its high 32 bits, and the int cast below
        // keeps the low 32 bits as the end.
        final long offsetRange = TextRangePacker.wordBoundary(layout, offset);
        int start = (int) (offsetRange >> 32);
        int textLength = layout.getLineCount();
        // If the start falls on another line, it moves to that line's start, or to the last line's
        // start when the index is at or past getLineCount. The end is clamped the same way using
        // getLineEnd.
        if (layout.getLineForOffset(start) != orientation) {
            if (orientation >= textLength) {
                start = layout.getLineStart(textLength - 1);
            } else {
                start = layout.getLineStart(orientation);
            }
        }
        int end = (int) (offsetRange & 0xffffffff);
        if (layout.getLineForOffset(end) != orientation) {
            if (orientation >= textLength) {
                end = layout.getLineEnd(textLength - 1, false);
            } else {
                end = layout.getLineEnd(orientation, false);
            }
        }
        final int offsetValue = targetOffset;
        Object textOffset;
        // If targetOffset equals one end, the other end is used. Otherwise, with start 5, end 10
        // and offset 7, the result is end 10 when the flags agree, but start 5 when they differ,
        // since 7 > 10 fails.
        if (start == offsetValue) {
            textOffset = layoutState.getRangeAt(end);
        } else if (end == offsetValue) {
            textOffset = layoutState.getRangeAt(start);
        } else {
            textOffset = layoutState.getRangeAt((reversed ^ crossed ? offset > end : offset >= start) ? end : start);
        }
        return textOffset;
    }
}
