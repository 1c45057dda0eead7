/*
 * Measures and lays out a view that depends on an AppBarLayout in a CoordinatorLayout. Measuring
 * lengthens the view by the bar's total scroll range; layout puts its top at the bar's bottom and
 * lifts it by computeOffset, which scales scrollRange by how far the bar has scrolled. Each call
 * finds the bar afresh from the parent, and returns false, or lets the parent lay out the child,
 * when there is none.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar$ScrollingViewBehavior;

public abstract class AppBarScrollingBehavior extends CoordinatorOffsetBehavior {
  /**
   * Reused on each layout pass; both are fully rewritten before being read.
   */
  public final Rect childBounds = new Rect();
  public final Rect outBounds = new Rect();
  public int scrollRange;
  /**
   * Gap between the bar's bottom and the child's top before the lift; reset to 0 when no bar is
   * found.
   */
  public int verticalOffset;

  public AppBarScrollingBehavior(int i) {
    super(0);
    verticalOffset = 0;
  }

  public AppBarScrollingBehavior() {
    verticalOffset = 0;
  }

  @Override
  public final boolean i(
          CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
    int childHeightParam = child.getLayoutParams().height;
    // Heights -1 (MATCH_PARENT) and -2 (WRAP_CONTENT) are handled; a fixed height returns false
    // and is not measured here.
    if (childHeightParam != -1 && childHeightParam != -2) {
      return false;
    }

    // Find the AppBarLayout this view depends on.
    AppBarLayout dependency =
            AppBarLayout.ScrollingViewBehavior.v(parent.g(child));
    if (dependency == null) {
      return false;
    }

    // Calculate available height as normal.
    int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
    if (availableHeight > 0) {
      if (dependency.getFitsSystemWindows()) {
        // Add the vertical system window insets to the available height.
        WindowInsetsCompat insets = parent.getLastWindowInsets();
        if (insets != null) {
          availableHeight +=
                  insets.d() + insets.a();
        }
      }
    } else {
      // Without an incoming height, fall back to the parent's total height.
      availableHeight = parent.getHeight();
    }

    // Expand the height by the dependency's total scroll range; a search bar's scrolling view is
    // shifted up by the dependency's height, any other view is shortened by it.
    int height =
            availableHeight
                    + dependency.getTotalScrollRange();
    // For example, available 1000, scroll range 200 and bar height 300 give 900 for a plain view,
    // or 1200 with translationY -300 for a search bar.
    int dependencyHeight = dependency.getMeasuredHeight();
    if (this instanceof SearchBar$ScrollingViewBehavior) {
      child.setTranslationY(-dependencyHeight);
    } else {
      child.setTranslationY(0F);
      height -= dependencyHeight;
    }
    int heightMode = childHeightParam == ViewGroup.LayoutParams.MATCH_PARENT
            ? View.MeasureSpec.EXACTLY
            : View.MeasureSpec.AT_MOST;
    parent.q(
            child,
            parentWidthMeasureSpec,
            widthUsed,
            View.MeasureSpec.makeMeasureSpec(height, heightMode));
    return true;
  }

  @Override
  public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    // Find the AppBarLayout this view depends on.
    AppBarLayout dependency =
            AppBarLayout.ScrollingViewBehavior.v(parent.g(child));
    if (dependency != null) {
      androidx.coordinatorlayout.widget.c lp = (androidx.coordinatorlayout.widget.c) child.getLayoutParams();
      Rect bounds = this.childBounds;
      // The bottom adds the bar's bottom, so the area is a full parent height tall starting at the
      // bar, with part of it past the parent's lower edge.
      bounds.set(
              parent.getPaddingLeft() + lp.leftMargin,
              dependency.getBottom() + lp.topMargin,
              parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
              parent.getHeight() + dependency.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);

      WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
      if (parentInsets != null
              && parent.getFitsSystemWindows()
              && !child.getFitsSystemWindows()) {
        // If the parent handles system windows but the child doesn't, keep the child's bounds
        // clear of the horizontal inset area.
        bounds.left += parentInsets.b();
        bounds.right -= parentInsets.c();
      }

      int absoluteGravity = lp.c;
      if (absoluteGravity == Gravity.NO_GRAVITY) {
        absoluteGravity = Gravity.TOP | GravityCompat.START;
      }

      Rect out = this.outBounds;
      Gravity.apply(absoluteGravity, child.getMeasuredWidth(), child.getMeasuredHeight(), bounds, out, layoutDirection);

      int offset = computeOffset(dependency);
      child.layout(out.left, out.top - offset, out.right, out.bottom - offset);
      // Recorded before the lift is subtracted, so it reflects margin and gravity only.
      this.verticalOffset = out.top - dependency.getBottom();
    } else {
      parent.p(child, layoutDirection);
      this.verticalOffset = 0;
    }
  }

  public final int computeOffset(View dependency) {
    int scrollRange = this.scrollRange;
    // A zero scrollRange short-circuits, so no lift happens and no bar state is read.
    if (scrollRange == 0) {
      return 0;
    }
    float dependencyOverlapRatio = 0F;
    if (dependency instanceof AppBarLayout) {
      AppBarLayout abl = (AppBarLayout) dependency;
      int totalScrollRange = abl.getTotalScrollRange();
      int downScrollRange = abl.getDownNestedPreScrollRange();
      CoordinatorLayout.a behavior = ((androidx.coordinatorlayout.widget.c) abl.getLayoutParams()).a;
      int dependencyScroll = behavior instanceof AppBarLayout.BaseBehavior
              ? ((AppBarLayout.BaseBehavior)behavior).u()
              : 0;
      // For example, total 300, down 100 and scroll -250 give 50 ≤ 100, so the ratio stays 0; a
      // scroll of -100 gives 200 and goes on to the else branch.
      if (downScrollRange != 0 && totalScrollRange + dependencyScroll <= downScrollRange) {
        // If dependency is expanded, the child should be fully visible
      } else {
        int scrollableRange = totalScrollRange - downScrollRange;
        if (scrollableRange != 0) {
          // With total 300, down 100 and scroll -100 the ratio is -100/200 + 1 = 0.5, so a
          // scrollRange of 80 yields a lift of 40; a zero scrollable range keeps the ratio at 0.
          dependencyOverlapRatio = (float) dependencyScroll / scrollableRange + 1F;
        }
      }
    }
    // The product is truncated toward zero, then held within 0 to scrollRange, so the lift never
    // goes negative or past the range.
    return MathHelpers.clamp((int) (dependencyOverlapRatio * scrollRange), 0, scrollRange);
  }
}
