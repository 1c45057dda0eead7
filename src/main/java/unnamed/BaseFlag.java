/*
 * Abstract base for feature flags in which a subclass supplies only the key string. Every flag
 * built on it reports DefaultFlagValueProvider as its value provider, RevertToDefault.Never, and
 * no Bugsnag prioritization. Because these getters are final, subclasses cannot override any of
 * them.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public abstract class BaseFlag implements FeatureFlag3 {
    public final String flagKey;
    public final RevertToDefault revertToDefault;

    @Override // unnamed.FeatureFlag3
    public final FlagValueProvider getFlagTarget() {
        return DefaultFlagValueProvider.INSTANCE;
    }

    public BaseFlag(String str) {
        RevertToDefault revertToDefaultNever = RevertToDefault.Never;
        this.flagKey = str;
        this.revertToDefault = revertToDefaultNever;
    }

    @Override // unnamed.FeatureFlag3
    public final String getFlagKey() {
        return this.flagKey;
    }

    @Override // unnamed.FeatureFlag3
    public final RevertToDefault getRevertToDefault() {
        return this.revertToDefault;
    }

    @Override // unnamed.FeatureFlag3
    public final boolean getPrioritizeInBugsnag() {
        return false;
    }
}
