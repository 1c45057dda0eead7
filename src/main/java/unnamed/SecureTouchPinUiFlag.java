/*
 * Declares a singleton feature flag keyed by the string below. It is built with a fresh
 * BackoffPolicy2 as value provider, false, a null RevertToDefault and the int 24.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class SecureTouchPinUiFlag extends FeatureFlag4 {
    public static final SecureTouchPinUiFlag INSTANCE = new SecureTouchPinUiFlag("squaredevice-bran-secure-touch-pin-ui-v-2", new BackoffPolicy2(), false, null, 24);

    public SecureTouchPinUiFlag(String str, FlagValueProvider flagValueProvider, boolean z, RevertToDefault revertToDefault, int i) {
        super(str, flagValueProvider, z, revertToDefault, i);
    }
}
