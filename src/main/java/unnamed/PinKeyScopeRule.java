/*
 * Declares one shared feature flag named hieroglyph-pin-key-scope-rule, enabled by default, whose
 * values come from a BackoffPolicy2 provider and which has no revert-to-default setting.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class PinKeyScopeRule extends FeatureFlag4 {

    public static final PinKeyScopeRule INSTANCE = new PinKeyScopeRule( "hieroglyph-pin-key-scope-rule", new BackoffPolicy2(), true, null, 24);

    public PinKeyScopeRule(String name, FlagValueProvider valueProvider, boolean isEnabledByDefault, RevertToDefault revertToDefault, int i) {
        super(name, valueProvider, isEnabledByDefault, revertToDefault, i);
    }
}
