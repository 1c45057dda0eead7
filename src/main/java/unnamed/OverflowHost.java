/*
 * Contract for a host that exposes an overflow value and its inset rectangle and accepts padding.
 */
package unnamed;

import android.graphics.Rect;

public interface OverflowHost {
    String getOverflow();

    Rect getOverflowInset();

    void setPadding(int left, int top, int right, int bottom);
}
