/*
 * Holds one shared feature flag keyed by the given string, with a BackoffPolicy2 as its value
 * provider, false as its starting value, no revert setting and 24 as the last argument.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class CardReaderSquidTmsUpdateFlag extends FeatureFlag4 {
    public static final CardReaderSquidTmsUpdateFlag INSTANCE
            = new CardReaderSquidTmsUpdateFlag("cardreaders-squid-independent-spe-tms-update", new BackoffPolicy2(), false, null, 24);

    public CardReaderSquidTmsUpdateFlag(String logTag, FlagValueProvider flagValueProvider, boolean initialFlagValue, RevertToDefault revertToDefault, int formatArgsCount) {
        super(logTag, flagValueProvider, initialFlagValue, revertToDefault, formatArgsCount);
    }
}
