/*
 * FeatureFlag subtype with an int default; its one constant has default 300 and reads through
 * DefaultFlagValueProvider.INSTANCE, with flags 24 passed unchanged to FeatureFlag.
 */
package unnamed;

public final class FeatureFlagCooldownSetting extends FeatureFlag {
    public static final FeatureFlagCooldownSetting ADDITIONAL_REFRESH_COOLDOWN = new FeatureFlagCooldownSetting("fss-feature-flags-additional-refresh-cooldown-seconds", DefaultFlagValueProvider.INSTANCE, 300, 24);

    public FeatureFlagCooldownSetting(String key, FlagValueProvider flagValueProvider, int defaultValue, int flags) {
        super(key, flagValueProvider, defaultValue, flags);
    }
}
