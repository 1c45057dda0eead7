/*
 * Defines one shared feature flag constant for tap-to-pay tablet support. It is off by default,
 * uses a BackoffPolicy2 value provider and has no revert-to-default setting.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class TapToPayTabletFlag extends FeatureFlag4 {
    public static final TapToPayTabletFlag TAP_TO_PAY_TABLET_SUPPORT;

    static {
        TAP_TO_PAY_TABLET_SUPPORT = new TapToPayTabletFlag("cardreaders-tap-to-pay-tablet-support", new BackoffPolicy2(), false, null, 24);
    }

    /**
     * Forwards every argument unchanged to FeatureFlag4.
     */
    public TapToPayTabletFlag(String key, FlagValueProvider provider, boolean defaultValue, RevertToDefault revertToDefault, int baseFlagKey) {
        super(key, provider, defaultValue, revertToDefault, baseFlagKey);
    }
}
