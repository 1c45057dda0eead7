/*
 * Defines one shared boolean feature flag under the key
 * connectivity-use-api-24-network-connectivity-apis, defaulting to true, with a BackoffPolicy2
 * value provider and no revert-to-default setting.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class Api24NetworkConnectivityFlag extends FeatureFlag4 implements FlagWithReasons {
   public static final Api24NetworkConnectivityFlag api24NetworkFlag = new Api24NetworkConnectivityFlag("connectivity-use-api-24-network-connectivity-apis", new BackoffPolicy2(), true, null, 24);

   public Api24NetworkConnectivityFlag(String key, FlagValueProvider valueProvider, boolean defaultValue, RevertToDefault revertToDefault, int flags) {
      super(key, valueProvider, defaultValue, revertToDefault, flags);
   }
}
