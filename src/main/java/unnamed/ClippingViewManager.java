/*
 * Declares three operations: reading a remove-clipped-subviews flag, setting a set of clipping ids
 * and updating a clipping Rect.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Set;

public interface ClippingViewManager {
    boolean getRemoveClippedSubviews();

    void setClippingIds(Set set);

    void updateClippingRect(Rect rect);
}
