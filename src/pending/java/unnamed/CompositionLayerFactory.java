package unnamed;

import com.airbnb.lottie.LottieDrawable;

public interface CompositionLayerFactory {
  /**
   * Builds the layer for one layer model of the given composition and drawable.
   */
  ListChangeListener createLayer(LottieDrawable drawable, LottieComposition2 composition, AnimationLayer layerModel);
}
