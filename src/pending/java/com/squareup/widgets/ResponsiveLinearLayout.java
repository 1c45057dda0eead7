/*
 * A LinearLayout that, when its ResponsiveLayoutHelper is enabled and maxContentWidth is at most
 * widthThreshold, adds equal left and right padding to centre a band maxContentWidth wide before
 * LinearLayout measures. The helper is built from the same attributes and keeps the base padding.
 */
package com.squareup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.ResponsiveLayoutHelper;

/** A layout sets a max content width and centers content in available space based on the width. */
public class ResponsiveLinearLayout extends LinearLayout {
  public final ResponsiveLayoutHelper layoutHelper;

  public ResponsiveLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    layoutHelper = new ResponsiveLayoutHelper(context, attrs, this);
  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    ResponsiveLayoutHelper h = layoutHelper;
    final View view = h.view;
    if (h.enabled && h.maxContentWidth <= h.widthThreshold) {
      // Example: a spec width of 1000 and a maxContentWidth of 600 give 200 per side; a narrower
      // spec gives 0. Padding is rebuilt from the base values on each measure, so it does not
      // accumulate.
      int horizontalPadding = Math.max(0, (MeasureSpec.getSize(widthMeasureSpec) - h.maxContentWidth) / 2);
      view.setPadding(h.basePaddingLeft + horizontalPadding, view.getPaddingTop(),
          horizontalPadding + h.basePaddingRight, view.getPaddingBottom());
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
