/*
 * One shared feature flag named mpr-datadog-should-include-screen-owner, read through
 * DefaultFlagValueProvider, defaulting to true, with no revert-to-default setting and 24 passed as
 * flags.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class ScreenOwnerFlag extends FeatureFlag4 {
   public static final ScreenOwnerFlag INSTANCE =
      new ScreenOwnerFlag("mpr-datadog-should-include-screen-owner", DefaultFlagValueProvider.INSTANCE, true, null, 24);

   public ScreenOwnerFlag(String name, FlagValueProvider valueProvider, boolean defaultValue, RevertToDefault revertToDefault, int flags) {
      super(name, valueProvider, defaultValue, revertToDefault, flags);
   }
}
