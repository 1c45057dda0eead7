/*
 * A singleton boolean feature flag under its key, read through the default value provider. It
 * defaults to false, has no revert-to-default setting, and passes 8 straight to the base
 * constructor.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class ConflateStaleRenderingsFlag extends FeatureFlag4 {
   public static final ConflateStaleRenderingsFlag INSTANCE = new ConflateStaleRenderingsFlag(
      "foundation-conflate-stale-renderings", DefaultFlagValueProvider.INSTANCE, false, null, 8
   );

   public ConflateStaleRenderingsFlag(String key, FlagValueProvider provider, boolean defaultValue, RevertToDefault revertToDefault, int flags) {
      super(key, provider, defaultValue, revertToDefault, flags);
   }
}
