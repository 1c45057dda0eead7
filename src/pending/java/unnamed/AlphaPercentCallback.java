package unnamed;

import com.airbnb.lottie.SimpleColorFilter;

public final class AlphaPercentCallback extends CompositeHandler {
  public final CompositeHandler wrappedProvider;

  public AlphaPercentCallback(CompositeHandler compositeHandler) {
    super((byte) 18);
    this.wrappedProvider = compositeHandler;
  }

  @Override
  public final Object getColorFilter(TextKeyframe textKeyframe) {
    // A null value from the wrapped provider passes through as null.
    Float f = (Float) (Object) (SimpleColorFilter) this.wrappedProvider.secondary;
    if (f == null) {
      return null;
    }
    // Scales a 0–100 percentage to the 0–255 range: 100 gives 255 and 50 gives 127.5.
    return Float.valueOf(f.floatValue() * 2.55f);
  }
}
