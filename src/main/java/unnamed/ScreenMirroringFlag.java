/*
 * Defines one boolean feature flag, keyed by its string, that defaults to false, passes no revert
 * policy, and sends 24 as the defaultsMask argument to the parent constructor.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class ScreenMirroringFlag extends FeatureFlag4 {
   public static final ScreenMirroringFlag SCREEN_MIRRORING_FLAG = new ScreenMirroringFlag("mri-collect-screen-mirroring-signal", new BackoffPolicy2(), false, null, 24);

   public ScreenMirroringFlag(String key, FlagValueProvider valueProvider, boolean defaultValue, RevertToDefault revertToDefault, int defaultsMask) {
      super(key, valueProvider, defaultValue, revertToDefault, defaultsMask);
   }
}
