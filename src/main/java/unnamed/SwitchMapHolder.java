/*
 * Builds a table from KVariance ordinals to switch case numbers 1, 2 and 3 for INVARIANT, IN and
 * OUT. Any ordinal left unset stays 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] ordinals = new int[KVariance.values().length];
        // Each entry sits in its own try block, so a constant missing at runtime raises
        // NoSuchFieldError and leaves only that slot at 0.
        try {
            ordinals[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = ordinals;
    }
}
