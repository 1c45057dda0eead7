/*
 * CoordinatorLayout behavior that keeps an offset on its child across layout passes. Each
 * onLayoutChild lays the child out through the overridable layoutChild, records the child's new
 * top and left in a ViewOffsetHelper created on first use, and re-applies the helper's offset.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorOffsetBehavior extends CoordinatorLayout.Behavior {

  public ViewOffsetHelper offsetHelper;
  /**
   * An offset stored here before the helper exists is applied at the next layout and then reset to
   * 0.
   */
  public int pendingOffset = 0;

  public CoordinatorOffsetBehavior(int i) {
    super();
  }

  public CoordinatorOffsetBehavior() {
    super();
  }

  // Lays out the child, then records its position and re-applies the stored offset.
  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    layoutChild(parent, child, layoutDirection);

    if (offsetHelper == null) {
      offsetHelper = new ViewOffsetHelper(child);
    }

    offsetHelper.layoutTop = offsetHelper.view.getTop();
    offsetHelper.layoutLeft = offsetHelper.view.getLeft();
    offsetHelper.applyOffsets();

    if (pendingOffset != 0) {
      offsetHelper.setOffset(pendingOffset);
      pendingOffset = 0;
    }

    return true;
  }

  public final int getOffset() {
    // Reports 0 until the first layout has created the helper.
    return offsetHelper != null ? offsetHelper.offset : 0;
  }

  public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    parent.onLayoutChild(child, layoutDirection);
  }
}
