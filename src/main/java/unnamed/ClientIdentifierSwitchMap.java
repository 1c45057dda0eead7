/*
 * Holds a table from ClientIdentifier ordinals to case numbers 1 to 4, for switching over that
 * enum. Each entry is set in its own try, so a constant missing at run time leaves its slot 0 and
 * class loading still succeeds.
 */
package unnamed;

import com.squareup.logdriver.ClientIdentifier;

public abstract class ClientIdentifierSwitchMap {
    public static final int[] $SwitchMap$com$squareup$logdriver$ClientIdentifier;

    static {
        // Sized to the enum's constant count at run time; any constant not listed here keeps the
        // value 0.
        int[] ordinals = new int[ClientIdentifier.values().length];
        try {
            ordinals[ClientIdentifier.ES1.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ClientIdentifier.ES2.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ClientIdentifier.UNIFIED_EVENTING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ClientIdentifier.CDP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$squareup$logdriver$ClientIdentifier = ordinals;
    }
}
