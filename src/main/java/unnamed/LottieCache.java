/*
 * Holds a LottieAnimationView together with a fontCache HashMap that starts empty for each
 * instance; this class only creates the map.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

public final class LottieCache {
    public final LottieAnimationView animationView;
    public final HashMap fontCache;

    public LottieCache(LottieAnimationView lottieAnimationView) {
        this.fontCache = new HashMap();
        this.animationView = lottieAnimationView;
    }
}
