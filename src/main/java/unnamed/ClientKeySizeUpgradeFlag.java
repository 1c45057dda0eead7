/*
 * Defines one shared flag instance, keyed by a string name and read through the default value
 * provider, built with false, a null RevertToDefault and 24, all forwarded unchanged to
 * FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class ClientKeySizeUpgradeFlag extends FeatureFlag4 {
    public static final ClientKeySizeUpgradeFlag INSTANCE = new ClientKeySizeUpgradeFlag("hieroglyph-client-key-size-upgrade", DefaultFlagValueProvider.INSTANCE, false, null, 24);

    public ClientKeySizeUpgradeFlag(String str, FlagValueProvider flagScope, boolean z, RevertToDefault revertToDefault, int i) {
        super(str, flagScope, z, revertToDefault, i);
    }
}
