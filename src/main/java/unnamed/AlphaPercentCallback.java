/*
 * Wraps another Lottie value callback and multiplies each Float it returns by 2.55, so 100 becomes
 * 255 and 40 becomes 102.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public final class AlphaPercentCallback extends LottieValueCallback {
  public final LottieValueCallback wrappedProvider;

  public AlphaPercentCallback(LottieValueCallback compositeHandler) {
    this.wrappedProvider = compositeHandler;
  }

  @Override
  public final Object getValue(LottieFrameInfo textKeyframe) {
    // A null from the wrapped provider is passed through as null rather than scaled.
    Float f = (Float) this.wrappedProvider.getValue(textKeyframe);
    if (f == null) {
      return null;
    }
    return Float.valueOf(f.floatValue() * 2.55f);
  }
}
