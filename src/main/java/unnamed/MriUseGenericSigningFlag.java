/*
 * Singleton feature flag keyed "mri-use-generic-signing", built with DefaultFlagValueProvider and
 * the boolean true; it passes its constructor arguments unchanged to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class MriUseGenericSigningFlag
        extends FeatureFlag4 {
    public static final MriUseGenericSigningFlag INSTANCE =
            new MriUseGenericSigningFlag("mri-use-generic-signing", DefaultFlagValueProvider.INSTANCE, true, null, 24);

    public MriUseGenericSigningFlag(String s, FlagValueProvider flagValueProvider, boolean b, RevertToDefault revertToDefault, int n) {
        super(s, flagValueProvider, b, revertToDefault, n);
    }
}
