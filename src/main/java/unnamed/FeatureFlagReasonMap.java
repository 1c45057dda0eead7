/*
 * Builds a lookup table, indexed by DefaultValueUsedReason ordinal, for switching over that enum.
 */
package unnamed;

import com.squareup.featureflags.DefaultValueUsedReason;

import com.squareup.featureflags.DefaultValueUsedReason;

public abstract class FeatureFlagReasonMap {
    public static final int[] $SwitchMap$com$squareup$featureflags$DefaultValueUsedReason;

    static {
        int[] mapping = new int[DefaultValueUsedReason.values().length];
        try {
            // FlagNotLoaded maps to case 1; every other ordinal stays 0, and a missing constant is
            // skipped.
            mapping[DefaultValueUsedReason.FlagNotLoaded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$featureflags$DefaultValueUsedReason = mapping;
    }
}
