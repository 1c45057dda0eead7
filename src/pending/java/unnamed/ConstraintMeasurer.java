/*
 * Measures ConstraintLayout widgets through one reusable LayoutMeasureSpec. measureWidget loads a
 * widget's behaviors and dimensions into the spec and may pin MATCH_CONSTRAINT dimensions to
 * FIXED. It then lets the layout's measure strategy fill in size and baseline, writes them back
 * onto the widget, and returns whether the strategy asked for a solver pass.
 * collectMatchConstraintWidgets gathers a container's MATCH_CONSTRAINT entries into
 * matchConstrainedWidgets. resolveContainer applies a desired size to a container.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintMeasurer {
  /**
   * Shared by every measureWidget call, so calls must not overlap; each call rewrites all inputs
   * before the strategy runs.
   */
  public final LayoutMeasureSpec measureSpec;

  public final androidx.constraintlayout.core.widgets.d layoutContainer;

  public final boolean measureWidget(int optimizationLevel, MeasureStrategy measurer, ConstraintWidget widget) {
    measureSpec.horizontalBehavior = widget.S[0];
    measureSpec.verticalBehavior = widget.S[1];
    measureSpec.horizontalDimension = widget.o();
    measureSpec.verticalDimension = widget.i();
    // Cleared first, so the returned flag reflects only what the strategy set during this call.
    measureSpec.measuredNeedsSolverPass = false;
    measureSpec.measureStrategy = optimizationLevel;

    boolean variableWidth = measureSpec.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
    boolean variableHeight = measureSpec.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
    boolean horizontalResolution = widget.t[0] == 4;
    boolean verticalResolution = widget.t[1] == 4;

    // A dimension is pinned only when it is MATCH_CONSTRAINT, W is above zero and its t entry is
    // 4. For example, S[0] MATCH_CONSTRAINT, W 1.5 and t[0] 4 make the horizontal behavior FIXED,
    // while a vertical WRAP_CONTENT stays as read.
    boolean horizontalUseRatio = variableWidth && widget.W > 0.0f;
    boolean verticalUseRatio = variableHeight && widget.W > 0.0f;

    if (horizontalUseRatio && horizontalResolution) {
      measureSpec.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
    }

    if (verticalUseRatio && verticalResolution) {
      measureSpec.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
    }

    // Any MeasureStrategy that is not an androidx.constraintlayout.widget.b fails this cast with
    // ClassCastException.
    var layoutMeasureStrategy = (androidx.constraintlayout.widget.b)measurer;
    layoutMeasureStrategy.b(widget, measureSpec);

    // The strategy's results are copied back from the spec: measuredWidth goes to K and
    // measuredHeight goes to H.
    widget.K(measureSpec.measuredWidth);
    widget.H(measureSpec.measuredHeight);

    widget.E = measureSpec.measuredHasBaseline;
    widget.E = (widget.a0 = measureSpec.measuredBaseline) > 0;

    // Reset once the strategy returns, so the spec holds the optimization level only while
    // measuring.
    measureSpec.measureStrategy = 0;

    return measureSpec.measuredNeedsSolverPass;
  }

  public final void resolveContainer(androidx.constraintlayout.core.widgets.d layoutContainer, int optimizationLevel, int desiredWidth, int desiredHeight) {
    // b0 and c0 are saved and zeroed while K and H apply the desired size, then restored with
    // negative saved values clamped to zero. For example, saved values -5 and 12 come back as 0
    // and 12.
    int pl = layoutContainer.b0;
    int pr = layoutContainer.c0;
    layoutContainer.b0 = 0;
    layoutContainer.c0 = 0;
    layoutContainer.K(desiredWidth);
    layoutContainer.H(desiredHeight);
    layoutContainer.b0 = pl >= 0 ? pl : 0;
    layoutContainer.c0 = pr >= 0 ? pr : 0;

    this.layoutContainer.s0 = optimizationLevel;
    this.layoutContainer.N();
  }

  public final void collectMatchConstraintWidgets(androidx.constraintlayout.core.widgets.d layoutContainer) {
    // Cleared first, so the list holds only this container's matches; an entry with both
    // dimensions MATCH_CONSTRAINT is still added once.
    matchConstrainedWidgets.clear();
    int size = layoutContainer.p0.size();
    for (int i = 0; i < size; ++i) {
      var widget = (ConstraintWidget)layoutContainer.p0.get(i);
      if (widget.S[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || widget.S[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
        matchConstrainedWidgets.add(widget);
      }
    }
    layoutContainer.r0.b = true;
  }

  public final ArrayList matchConstrainedWidgets;

  public ConstraintMeasurer(androidx.constraintlayout.core.widgets.d layoutContainer) {
    super();
    this.layoutContainer = layoutContainer;
    matchConstrainedWidgets = new ArrayList();
    measureSpec = new LayoutMeasureSpec();
  }
}
