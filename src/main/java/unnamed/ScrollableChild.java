/*
 * Lets a child report whether it can scroll a given view and whether scrolling is enabled.
 */
package unnamed;

import android.view.View;

public interface ScrollableChild {
   boolean canScrollView(View view);

   boolean getScrollEnabled();
}
