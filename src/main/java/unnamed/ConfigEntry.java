package unnamed;

import com.squareup.featureflags.RevertToDefault;
import org.jetbrains.annotations.NotNull;

/**
 * A flag whose value is a string (an endpoint, a priority name). Written from its callers, which
 * give the key, the target, the default and the mask: like FeatureFlag's, the revert policy is
 * Never and bit 16 of the mask turns prioritizeInBugsnag off.
 */
public abstract class ConfigEntry implements FeatureFlagKey {
    private final String defaultValue;
    @NotNull
    private final String flagKey;
    @NotNull
    private final FlagValueProvider flagTarget;
    private final boolean prioritizeInBugsnag;

    public ConfigEntry(String flagKey, FlagValueProvider flagTarget, String defaultValue, int flags) {
        this.prioritizeInBugsnag = (flags & 16) == 0;
        this.flagKey = flagKey;
        this.flagTarget = flagTarget;
        this.defaultValue = defaultValue;
    }

    @Override
    @NotNull
    public FlagValueProvider getFlagTarget() {
        return this.flagTarget;
    }

    @Override
    @NotNull
    public String getFlagKey() {
        return this.flagKey;
    }

    @Override
    @NotNull
    public String getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    @NotNull
    public RevertToDefault getRevertToDefault() {
        return RevertToDefault.Never;
    }

    @Override
    public boolean getPrioritizeInBugsnag() {
        return this.prioritizeInBugsnag;
    }
}
