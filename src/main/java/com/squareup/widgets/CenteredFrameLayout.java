/*
 * Lays out children as FrameLayout does, then moves each child whose CenteredLayoutParams has a
 * non-negative centerX so that it is centred on that x. The child is clamped inside the layout's
 * width. The four layout-param overrides make every child carry CenteredLayoutParams, which is
 * what lets onLayout cast them without a check.
 */
package com.squareup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.CenteredLayoutParams;

public class CenteredFrameLayout extends FrameLayout {
  public CenteredFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Any other params type fails this check, so the ViewGroup converts it through
   * generateLayoutParams, and the cast in onLayout holds.
   */
  @Override public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof CenteredLayoutParams;
  }

  @Override public final FrameLayout.LayoutParams generateDefaultLayoutParams() {
    return new CenteredLayoutParams(super.generateDefaultLayoutParams());
  }

  @Override public final FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new CenteredLayoutParams(getContext(), attrs);
  }

  @Override public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new CenteredLayoutParams(p);
  }

  @Override public final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    int count = getChildCount();

    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      CenteredLayoutParams lp = (CenteredLayoutParams) child.getLayoutParams();
      // A negative centerX keeps FrameLayout's placement. Otherwise the child is centred on
      // centerX and kept within 0..(r - l), in this layout's own coordinates.
      if (lp.centerX >= 0) {
        int width = child.getMeasuredWidth();
        int defaultLeft = lp.centerX - (width / 2);
        // Example with r - l = 300 and width 100: centerX 20 gives defaultLeft -30, which is
        // clamped to 0; centerX 280 gives 230, which is clamped to 200. A child wider than the
        // layout makes r - l - width negative, and that value wins the min.
        int left = Math.min(r - l - width, Math.max(0, defaultLeft));
        // Top and bottom come from FrameLayout's pass, so only the horizontal position changes.
        child.layout(left, child.getTop(), left + width, child.getBottom());
      }
    }
  }
}
