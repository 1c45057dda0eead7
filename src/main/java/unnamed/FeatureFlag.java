/*
 * Base for integer feature flags. It holds a key, the provider that supplies values and an int
 * default, and exposes them through the FeatureFlagKey getters. The revert policy is always Never
 * here, whatever flags are passed, and only bit 16 of flags is read.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

import org.jetbrains.annotations.NotNull;

public abstract class FeatureFlag implements FeatureFlagKey {
    private final int defaultValue;
    @NotNull
    private final String flagKey;
    @NotNull
    private final FlagValueProvider flagTarget;
    @NotNull
    private final RevertToDefault revertToDefault;
    private final boolean prioritizeInBugsnag;

    public FeatureFlag(String flagKey, FlagValueProvider flagTarget, int defaultValue, int flags) {
        revertToDefault = RevertToDefault.Never;
        // Bit 16 set turns this off. For example, flags 16 or 24 give false, while 0 or 8 give
        // true.
        prioritizeInBugsnag = (flags & 16) == 0;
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
    public Integer getDefaultValue() {
        // The stored int is boxed to an Integer on each call.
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
