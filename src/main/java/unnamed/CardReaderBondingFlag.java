/*
 * Declares one feature flag as a singleton. The static block builds INSTANCE once from its key
 * string, a new BackoffPolicy2 provider, false, a null RevertToDefault and 24, all passed
 * unchanged to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class CardReaderBondingFlag extends FeatureFlag4 {
    public static final CardReaderBondingFlag INSTANCE;

    public CardReaderBondingFlag(String str, FlagValueProvider flagValueProvider, boolean z, RevertToDefault revertToDefault, int i) {
        super(str, flagValueProvider, z, revertToDefault, i);
    }

    static {
        CardReaderBondingFlag cardReaderBondingFlag = new CardReaderBondingFlag("cardreaders-companion-device-manager-bonding", new BackoffPolicy2(), false, (RevertToDefault) null, 24);
        INSTANCE = cardReaderBondingFlag;
    }
}
