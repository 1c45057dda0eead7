/*
 * Lists three font weights, each pairing a display name with raw font resource ids for its upright
 * and italic files. It also maps a weight plus Typeface style bits to the resource id to load.
 */
package com.squareup.marketfont;

import android.graphics.Typeface;

import com.squareup.sdk.mobilepayments.builder.R;

public enum MarketFont$Weight {
  REGULAR("Regular", R.raw.square_sans_text_regular, R.raw.square_sans_text_regular_italic),
  MEDIUM("Medium", R.raw.square_sans_text_medium, R.raw.square_sans_text_medium_italic),
  BOLD("Bold", R.raw.square_sans_text_bold, R.raw.square_sans_text_bold_italic),
  ;

  public static final MarketFont$Weight DEFAULT = REGULAR;
  public final String name;
  public final int italicId;
  public final int normalId;

  MarketFont$Weight(String name, int normalId, int italicId) {
    this.name = name;
    this.normalId = normalId;
    this.italicId = italicId;
  }

  public static int resourceIdFor(MarketFont$Weight weight, int typefaceStyle) {
    // For example, Typeface.BOLD_ITALIC sets both bits, so MEDIUM with that style resolves to
    // BOLD.italicId.
    boolean isBold = (typefaceStyle & Typeface.BOLD) != 0;
    boolean isItalic = (typefaceStyle & Typeface.ITALIC) != 0;
    return resourceIdFor(weight, isBold, isItalic);
  }

  public static int resourceIdFor(MarketFont$Weight weight, boolean isBold, boolean isItalic) {
    // A bold style replaces the requested weight entirely, so REGULAR and MEDIUM with bold both
    // resolve to BOLD's resources.
    if (isBold) {
      weight = BOLD;
    }
    if (isItalic) {
      return weight.italicId;
    }
    return weight.normalId;
  }
}
