package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class PosCotsAccessiblePinFlag extends FeatureFlagBase {
    /**
     * The shared flag keyed "pos-cots-accessible-pin", defaulting to false with no
     * revert-to-default setting.
     */
    public static final PosCotsAccessiblePinFlag posCotsAccessiblePin = new PosCotsAccessiblePinFlag("pos-cots-accessible-pin", new DefaultFlagValueProvider(), false, null, 24);

    public PosCotsAccessiblePinFlag(String key, FlagValueProvider flagValueProvider, boolean flag, RevertToDefault revertToDefault, int flags) {
        super(key, flagValueProvider, flag, revertToDefault, flags);
    }
}
