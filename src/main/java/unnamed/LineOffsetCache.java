/*
 * Returns the horizontal position of a text offset from a TextLayout and remembers only the most
 * recent result. get first checks whether an upstream offset sits exactly at its line's start or
 * end. It then folds that fact and the primary/secondary choice into an integer key. On a key
 * match it returns the stored float; otherwise it asks the layout and stores the answer only when
 * cache is true.
 */
package unnamed;

import androidx.compose.ui.text.android.LayoutCompat_androidKt;
import androidx.compose.ui.text.android.TextLayout;

public final class LineOffsetCache {
    public final TextLayout layoutHelper;
    public int cachedKey;
    public float cachedValue;

    public LineOffsetCache(TextLayout textLayoutHelper) {
        this.layoutHelper = textLayoutHelper;
        // -1 never equals offset * 4 + variant for a non-negative offset, so the first call always
        // reaches the layout.
        this.cachedKey = -1;
    }

    public final float get(int offset, boolean upstream, boolean cache, boolean primary) {
        int variant = 1;
        TextLayout helper = this.layoutHelper;
        boolean atLineBoundary;
        // When upstream is false, atLineBoundary stays false, so only primary calls get variant 1
        // and only secondary calls get variant 3.
        if (upstream) {
            int line = LayoutCompat_androidKt.getLineForOffset(helper.getLayout(), offset, upstream);
            int lineStart = helper.getLayout().getLineStart(line);
            int lineEnd = helper.getLineEnd(line);
            atLineBoundary = offset == lineStart || offset == lineEnd;
        } else {
            atLineBoundary = false;
        }
        // The cache key combines the offset with one of four position variants
        int base = offset * 4;
        if (primary) {
            if (atLineBoundary) {
                variant = 0;
            }
        } else {
            variant = atLineBoundary ? 2 : 3;
        }
        // Variants are 0 for primary at a boundary, 1 for primary elsewhere, 2 for secondary at a
        // boundary and 3 for secondary elsewhere; offset 5, secondary, not at a boundary gives 5 *
        // 4 + 3 = 23.
        int key = base + variant;
        if (this.cachedKey == key) {
            return this.cachedValue;
        }
        float position;
        if (primary) {
            position = helper.getPrimaryHorizontal(offset, upstream);
        } else {
            position = helper.getSecondaryHorizontal(offset, upstream);
        }
        if (cache) {
            this.cachedKey = key;
            this.cachedValue = position;
        }
        return position;
    }
}
