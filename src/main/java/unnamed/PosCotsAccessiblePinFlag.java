/*
 * Defines the shared "pos-cots-accessible-pin" flag on FeatureFlag4, with a BackoffPolicy2
 * provider, false, no RevertToDefault and 24, all passed straight to the superclass.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class PosCotsAccessiblePinFlag extends FeatureFlag4 {
    public static final PosCotsAccessiblePinFlag posCotsAccessiblePin = new PosCotsAccessiblePinFlag("pos-cots-accessible-pin", new BackoffPolicy2(), false, null, 24);

    public PosCotsAccessiblePinFlag(String key, FlagValueProvider flagValueProvider, boolean flag, RevertToDefault revertToDefault, int flags) {
        super(key, flagValueProvider, flag, revertToDefault, flags);
    }
}
