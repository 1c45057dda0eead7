/*
 * Takes up no leading margin, but uses the margin drawing hook to shift the canvas horizontally
 * before the last line of a layout is drawn, when that line is ellipsized.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMargin implements LeadingMarginSpan {

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null && paint != null) {
            int line = layout.getLineForOffset(start);
            if (line == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = LayoutScratch.local;
                // Only an ellipsized last line is shifted.
                if (layout.getEllipsisCount(line) > 0) {
                    float lineShift = PaymentActionResult.getLineShift(layout, line, paint);
                    // The shift is the sum of the line and ellipsis offsets. A zero total skips
                    // the translate, and the translation is not undone here, so it carries into
                    // the drawing that follows on this canvas.
                    float shift = PaymentActionResult.getEllipsisShift(layout, line, paint) + lineShift;
                    if (shift == 0.0f) {
                        return;
                    }
                    canvas.translate(shift, 0.0f);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
