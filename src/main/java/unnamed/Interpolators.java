/*
 * Shared animation interpolator instances, plus helpers that interpolate and remap float and int
 * values.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class Interpolators {
  public static final TimeInterpolator EASE_IN;
  public static final TimeInterpolator EASE_IN_OUT;
  public static final TimeInterpolator EASE_OUT;
  public static final LinearInterpolator LINEAR = new LinearInterpolator();
  public static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator();

  /**
   * Maps f5 from the range [f3, f4] onto [f, f2] and clamps it outside that range. For example,
   * f3=100, f4=200, f5=150 passes a fraction of 0.5 to lerp. Inputs at or below f3 return f and
   * inputs at or above f4 return f2, so f3 == f4 never reaches the division.
   */
  public static float mapRange(float f, float f2, float f3, float f4, float f5) {
    if (f5 <= f3) {
      return f;
    }
    if (f5 >= f4) {
      return f2;
    }
    return lerp(f, f2, (f5 - f3) / (f4 - f3));
  }

  public static int lerpInt(float f, int i, int i2) {
    // Rounds the scaled span and then adds the start. For example, f=0.25, i=10, i2=20 gives
    // round(2.5)=3 plus 10, which is 13.
    return Math.round((i2 - i) * f) + i;
  }

  static {
    EASE_IN = new FastOutLinearInInterpolator();
    EASE_OUT = new LinearOutSlowInInterpolator();
    EASE_IN_OUT = new FastOutSlowInInterpolator();
  }

  public static float lerp(float f, float f2, float f3) {
    return ProtoHelpers.lerpFloat(f2, f, f3, f);
  }
}
