/*
 * Wraps a scroll handler together with a LazyListState, forwarding scrolls unchanged and measuring
 * how far an item index lies from the viewport using the state's visible layout.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LazyListDensityDelegate implements ScrollHandler {

    public final LazyListState state;
    public final ScrollHandler scrollScope;

    public LazyListDensityDelegate(ScrollHandler scrollScope, LazyListState state) {
        this.state = state;
        this.scrollScope = scrollScope;
    }

    // Distance to the item at the given index; estimated from the average item size when it is not visible.
    public static int calculateDistanceTo(LazyListDensityDelegate delegate, int index) {
        VisibleLayoutInfo layoutInfo = delegate.state.getLayoutInfo();
        // With nothing laid out there is no reference point, so the distance is 0.
        if (layoutInfo.visibleItems.isEmpty()) {
            return 0;
        }
        int firstIndex = delegate.firstVisibleIndex();
        // Inside the visible span, the exact offset of the matching item is used, or 0 if no
        // visible item has that index.
        if (index <= delegate.lastVisibleIndex() && firstIndex <= index) {
            List items = layoutInfo.visibleItems;
            int size = items.size();
            Object found = null;
            for (int position = 0; position < size; position++) {
                Object candidate = items.get(position);
                if (((PositionedItem) candidate).index == index) {
                    found = candidate;
                    break;
                }
            }
            VisibleItem item = (VisibleItem) found;
            if (item != null) {
                return ((PositionedItem) item).offset;
            }
            return 0;
        }
        int averageSize = LayoutMetrics.averageItemSize(layoutInfo);
        // Outside it, the result is the gap in indices times the average size, minus the int read
        // from state.e.c. Index 20, first 5, size 40 and 15 give 15 * 40 - 15 = 585; indices
        // before the first give negative values.
        return (index - delegate.firstVisibleIndex()) * averageSize - ((AnimatedValue) delegate.state.e.c).getIntValue();
    }

    @Override
    public final float scrollBy(float delta) {
        return this.scrollScope.scrollBy(delta);
    }

    public final int firstVisibleIndex() {
        return ((AnimatedValue) this.state.e.b).getIntValue();
    }

    public final int lastVisibleIndex() {
        VisibleItem item = (VisibleItem) CollectionsKt.lastOrNull(this.state.getLayoutInfo().visibleItems);
        if (item != null) {
            return ((PositionedItem) item).index;
        }
        return 0;
    }
}
