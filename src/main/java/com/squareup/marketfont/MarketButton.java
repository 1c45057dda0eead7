/*
 * A deprecated button that reads a MarketFont$Weight from the MarketButton styleable at
 * construction and applies it through MarketWeightAttrs. After any text appearance change it
 * applies the stored weight again. Text passed as a SpannedString with the NORMAL buffer type is
 * stored with the SPANNABLE type instead.
 */
package com.squareup.marketfont;

import android.content.Context;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.squareup.sdk.mobilepayments.builder.R;

import unnamed.MarketWeightAttrs;

@Deprecated
public class MarketButton extends AppCompatButton {
  public MarketFont$Weight weight;

  public MarketButton(Context context) {
    this(context, null);
  }

  public MarketButton(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.buttonStyle);
  }

  public MarketButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    int[] iArr = R.styleable.MarketButton;
    // The defStyleAttr passed here is buttonStyle when either shorter constructor is used.
    MarketFont$Weight weight = MarketWeightAttrs.readWeight(R.styleable.MarketButton_weight, defStyleAttr, context, attrs, iArr);
    setWeight(weight);
  }

  public MarketFont$Weight getWeight() {
    return weight;
  }

  @Override
  public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
    BufferType bufferType1;
    int[] textAppearanceAttrs = MarketWeightAttrs.TEXT_APPEARANCE_ATTRS;

    if (bufferType == BufferType.NORMAL && charSequence instanceof SpannedString) {
      bufferType1 = BufferType.SPANNABLE;
    } else {
      bufferType1 = bufferType;
    }
    super.setText(charSequence, bufferType1);
  }

  @Override
  public final void setTextAppearance(Context context, int i) {
    super.setTextAppearance(context, i);
    // Runs after the superclass has applied the appearance, so the stored weight is applied last.
    MarketWeightAttrs.applyWeight(this, weight);
  }

  public void setWeight(MarketFont$Weight weight) {
    // Equal weights are ignored, so applyWeight runs only on a real change. During the
    // constructor's call the field is still null, so any non-null weight read from attributes is
    // applied.
    if (weight != this.weight) {
      this.weight = weight;
      MarketWeightAttrs.applyWeight(this, weight);
    }
  }
}
