/*
 * Declares one boolean feature flag, passing its key, default provider, default value, revert
 * policy and opt-in hash unchanged to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class ConnectedDevicesDipSlotOverridesFlag extends FeatureFlag4 {
  public ConnectedDevicesDipSlotOverridesFlag(String key, FlagValueProvider defaultProvider, boolean defaultValue, RevertToDefault revertToDefault, int optInHashCode) {
    super(key, defaultProvider, defaultValue, revertToDefault, optInHashCode);
  }

  /**
   * Shared instance that defaults to false, uses a BackoffPolicy2 provider and has no
   * revert-to-default policy.
   */
  public static final ConnectedDevicesDipSlotOverridesFlag CONNECTED_DEVICES_DIP_SLOT_OVERRIDES = new ConnectedDevicesDipSlotOverridesFlag("connected-devices-enable-dip-slot-overrides", new BackoffPolicy2(), false, null, 24);
}
