package unnamed;

import com.squareup.featureflags.RevertToDefault;

import org.jetbrains.annotations.NotNull;

/**
 * A flag whose value is a double (a sample rate, for one). Written from its callers, which give
 * only the key and the default: like FeatureFlag's, such a flag is read for the device
 * (DefaultFlagValueProvider), its revert policy is Never and prioritizeInBugsnag stays on.
 */
public abstract class DoubleFeatureFlag implements FeatureFlagKey {
    private final double defaultValue;
    @NotNull
    private final String flagKey;

    public DoubleFeatureFlag(String flagKey, float defaultValue) {
        this.flagKey = flagKey;
        this.defaultValue = defaultValue;
    }

    @Override
    @NotNull
    public FlagValueProvider getFlagTarget() {
        return DefaultFlagValueProvider.INSTANCE;
    }

    @Override
    @NotNull
    public String getFlagKey() {
        return this.flagKey;
    }

    @Override
    @NotNull
    public Double getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    @NotNull
    public RevertToDefault getRevertToDefault() {
        return RevertToDefault.Never;
    }

    @Override
    public boolean getPrioritizeInBugsnag() {
        return true;
    }
}
