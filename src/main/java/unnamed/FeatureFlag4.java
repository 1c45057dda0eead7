package unnamed;

import com.squareup.featureflags.RevertToDefault;

import org.jetbrains.annotations.NotNull;

/**
 * A flag whose value is a boolean. Like FeatureFlag, bit 8 of flags leaves the revert policy at
 * Never (the flags pass null for it then) and bit 16 turns prioritizeInBugsnag off.
 */
public abstract class FeatureFlag4 implements FeatureFlagKey {
    private final boolean defaultValue;
    @NotNull
    private final String flagKey;
    @NotNull
    private final FlagValueProvider flagTarget;
    @NotNull
    private final RevertToDefault revertToDefault;
    private final boolean prioritizeInBugsnag;

    public FeatureFlag4(String flagKey, FlagValueProvider flagTarget, boolean defaultValue, RevertToDefault revertToDefault, int flags) {
        this.revertToDefault = (flags & 8) != 0 ? RevertToDefault.Never : revertToDefault;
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
    public Boolean getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    @NotNull
    public RevertToDefault getRevertToDefault() {
        return this.revertToDefault;
    }

    @Override
    public boolean getPrioritizeInBugsnag() {
        return this.prioritizeInBugsnag;
    }
}
