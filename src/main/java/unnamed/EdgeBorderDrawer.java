/*
 * Paints solid bars along selected edges of a view, using borderPaint's color and borderWidth's
 * thickness, with edgeFlags choosing the edges. draw works on the canvas it is given and skips
 * views that are not visible. It shifts by the view's scroll offset so the bars stay on the
 * visible area.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class EdgeBorderDrawer {

    public int borderWidth;
    public final Paint borderPaint;
    /**
     * Bit mask read by draw: 1 left, 2 top, 4 right, 8 bottom; for example, 5 draws the left and
     * right bars.
     */
    public int edgeFlags;
    public final View view;

    public EdgeBorderDrawer(final View view, final int borderWidth, final int borderColor) {
        this.view = view;
        this.borderWidth = borderWidth;
        Paint borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        this.borderPaint = borderPaint;
    }

    public final void draw(final Canvas canvas) {
        final View view = this.view;
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        final int width = view.getWidth();
        final int height = view.getHeight();
        canvas.save();
        // Offsetting by the scroll position keeps the bars on the visible region rather than
        // moving them with scrolled content; restore undoes the shift for later drawing.
        canvas.translate((float) view.getScrollX(), (float) view.getScrollY());
        final int i = this.edgeFlags;
        if (1 == (i & 1)) {
            canvas.drawRect(0.0f, 0.0f, (float) this.borderWidth, (float) height, this.borderPaint);
        }
        if (2 == (i & 2)) {
            canvas.drawRect(0.0f, 0.0f, (float) width, (float) this.borderWidth, this.borderPaint);
        }
        if (4 == (i & 4)) {
            // The right bar begins borderWidth before the width; with width 100 and border 4 it
            // covers x 96 to 100.
            canvas.drawRect(width - this.borderWidth, 0.0f, width, height, this.borderPaint);
        }
        if (8 == (i & 8)) {
            canvas.drawRect(0.0f, height - this.borderWidth, width, height, this.borderPaint);
        }
        canvas.restore();
    }
}
