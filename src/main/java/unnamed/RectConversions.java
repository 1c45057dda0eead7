package unnamed;

import android.graphics.RectF;

/**
 * Converts the tree's rectangles to Android's.
 */
public final class RectConversions {
    private RectConversions() {
    }

    public static RectF toRectF(Rect2 rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
