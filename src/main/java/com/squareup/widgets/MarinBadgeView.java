/*
 * A square, centred badge label that cannot be clicked. It uses a fixed text appearance at medium
 * weight and takes its pressed and selected drawable state from its parent. The constructor passes
 * it to Views.fadeOutToGone with the platform's short animation time.
 */
package com.squareup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import com.squareup.marketfont.MarketFont$Weight;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Views;

public class MarinBadgeView extends MarketTextView {
  public MarinBadgeView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    setTextAppearance(R.style.TextAppearance_Marin_Badge_Hamburger);
    setWeight(MarketFont$Weight.MEDIUM);
    setGravity(Gravity.CENTER);
    setClickable(false);
    setDuplicateParentStateEnabled(true);
    Views.fadeOutToGone(this, getResources().getInteger(android.R.integer.config_shortAnimTime));
  }

  /**
   * size is a dimension resource id, not pixels, and it sets both width and height. The view must
   * already have layout params, because they are read and changed in place.
   */
  public void setSize(int size) {
    final ViewGroup.LayoutParams params = getLayoutParams();
    int s = getResources().getDimensionPixelSize(size);
    params.width = s;
    params.height = s;
    setLayoutParams(params);
  }
}
