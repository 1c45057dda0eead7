/*
 * Maps each KVariance ordinal to a case number for switch statements: INVARIANT 1, IN 2, OUT 3.
 * Any other ordinal stays 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

// ordinal lookup table for switches over KVariance
public abstract class KVarianceMapping {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] mapping = new int[KVariance.values().length];
        // Each store is guarded, so a constant missing at runtime leaves its slot 0 and class
        // setup still completes.
        try {
            mapping[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = mapping;
    }
}
