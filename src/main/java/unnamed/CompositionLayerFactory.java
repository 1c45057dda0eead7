/*
 * Builds the ListChangeListener for one Lottie layer model, given the drawable and composition it
 * belongs to.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface CompositionLayerFactory {
  ListChangeListener createLayer(LottieDrawable drawable, LottieComposition composition, BaseLayer layerModel);
}
