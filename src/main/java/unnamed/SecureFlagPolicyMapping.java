/*
 * Builds a lookup table from SecureFlagPolicy ordinals to case numbers 1 to 3, for use by switch
 * statements.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class SecureFlagPolicyMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy;

    // Maps each SecureFlagPolicy ordinal to its switch case index.
    static {
        // Entries left at 0 stand for constants with no case, and each NoSuchFieldError catch lets
        // the table still build if that constant is absent at runtime.
        int[] ordinals = new int[SecureFlagPolicy.values().length];
        try {
            ordinals[SecureFlagPolicy.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SecureFlagPolicy.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SecureFlagPolicy.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy = ordinals;
    }
}
