/*
 * Feature flag subclass that only forwards its five constructor arguments to FeatureFlag4 and
 * exposes one predefined flag instance.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class DeveloperModeFeatureFlag extends FeatureFlag4 {
  /**
   * Built once at class load with a BackoffPolicy2 provider, false, no revert operation and action
   * 24.
   */
  public static final DeveloperModeFeatureFlag DEVELOPER_MODE_SIGNAL = new DeveloperModeFeatureFlag("mri-collect-developer-mode-signal", new BackoffPolicy2(), false, null, 24);

  public DeveloperModeFeatureFlag(String key, FlagValueProvider flagValueProvider, boolean is2y, RevertToDefault defaultValueOperation, int action) {
    super(key, flagValueProvider, is2y, defaultValueOperation, action);
  }

}
