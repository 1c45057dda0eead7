/*
 * A deprecated text view that applies a MarketFont$Weight through MarketWeightAttrs, unless an
 * android:fontFamily attribute was supplied. With a font family set, no weight is read at
 * construction and text appearance changes leave the typeface untouched. setWeight still applies
 * any weight passed to it directly. Text passed as a SpannedString with the NORMAL buffer type is
 * stored with the SPANNABLE type instead.
 */
package com.squareup.marketfont;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.squareup.sdk.mobilepayments.builder.R;

import unnamed.MarketWeightAttrs;

@Deprecated
public class MarketTextView extends AppCompatTextView {
  public MarketFont$Weight weight;
  /** {@code true} if the caller has set a custom font family via {@code android:fontFamily="..."}. */
  public final boolean hasFontFamily;

  public MarketTextView(Context context) {
    this(context, null);
  }

  public MarketTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public MarketTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // An explicit font family takes precedence over the Market weight.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarketTextView, defStyle, 0);
    hasFontFamily = a.hasValue(R.styleable.MarketTextView_android_fontFamily);
    // The TypedArray is recycled right after the single hasValue check, before readWeight reads
    // the same styleable again.
    a.recycle();

    // With a font family, the weight field stays null, so getWeight returns null until setWeight
    // is called.
    if (!hasFontFamily) {
      MarketFont$Weight weight = MarketWeightAttrs.readWeight(R.styleable.MarketTextView_weight, defStyle,
          context, attrs, R.styleable.MarketTextView);
      setWeight(weight);
    }
  }

  public MarketFont$Weight getWeight() {
    return weight;
  }

  @Override
  public final void onDetachedFromWindow() {
    getViewTreeObserver().removeOnPreDrawListener(this);

    super.onDetachedFromWindow();
  }

  @Override
  public void setText(CharSequence text, final BufferType type) {
    BufferType targetType;
    int[] textAppearanceAttrs = MarketWeightAttrs.TEXT_APPEARANCE_ATTRS;

    // Only the NORMAL-with-SpannedString case is changed; every other combination keeps the
    // caller's buffer type.
    if (type == BufferType.NORMAL && text instanceof SpannedString) {
      targetType = BufferType.SPANNABLE;
    } else {
      targetType = type;
    }
    super.setText(text, targetType);
  }

  @Override
  public void setTextAppearance(Context context, int resid) {
    super.setTextAppearance(context, resid);
    if (!hasFontFamily) MarketWeightAttrs.applyWeight(this, weight);
  }

  public void setWeight(MarketFont$Weight weight) {
    if (weight != this.weight) {
      this.weight = weight;
      MarketWeightAttrs.applyWeight(this, weight);
    }
  }
}
