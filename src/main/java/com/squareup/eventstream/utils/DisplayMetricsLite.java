/*
 * Immutable holder of a screen's width and height in pixels and its density in dpi. Orientation
 * and a diagonal size bucket are computed lazily, on first access, by helpers that are given this
 * instance. Equality and hashing use only the three ints, so the lazy fields never affect them.
 */
package com.squareup.eventstream.utils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A subset of display metrics.
 */
public final class DisplayMetricsLite {

  /**
   * Shared fallback with zero width and height and a density of 1.
   */
  public static final DisplayMetricsLite UNKNOWN = new DisplayMetricsLite(0, 0, 1);
  public final int widthPixels;
  public final int heightPixels;
  public final int densityDpi;
  public final Lazy orientation;
  public final Lazy diagonalBucket;

  public DisplayMetricsLite(int widthPixels, int heightPixels, int densityDpi) {
    this.widthPixels = widthPixels;
    this.heightPixels = heightPixels;
    this.densityDpi = densityDpi;
    this.orientation = LazyKt.lazy(new DisplayMetricsLiteOrientation(this));
    this.diagonalBucket = LazyKt.lazy(new DisplayMetricsLiteDiagonalBucket(this));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DisplayMetricsLite)) {
      return false;
    }
    DisplayMetricsLite displayMetricsLite = (DisplayMetricsLite) obj;
    if (this.widthPixels != displayMetricsLite.widthPixels) {
      return false;
    }
    if (this.heightPixels != displayMetricsLite.heightPixels) {
      return false;
    }
    return this.densityDpi == displayMetricsLite.densityDpi;
  }

  @Override
  public final int hashCode() {
    // Computes (width * 31 + height) * 31 + density. For example, 1080x1920 at 420 dpi gives
    // (33480 + 1920) * 31 + 420 = 1097820.
    return Integer.hashCode(this.densityDpi) + (Integer.hashCode(this.widthPixels) * 31 + Integer.hashCode(this.heightPixels)) * 31;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("DisplayMetricsLite(widthPixels=").append(this.widthPixels)
        .append(", heightPixels=").append(this.heightPixels).append(", densityDpi=");
    return builder.append(this.densityDpi).append(")").toString();
  }
}
