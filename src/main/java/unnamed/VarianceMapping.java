/*
 * Builds, once at class load, a table from kotlin-reflect Variance ordinals to switch labels 1 to
 * 3.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    // Maps each variance's ordinal to its switch case label.
    static {
        // Sized by Variance.values(), so unlisted constants map to 0.
        int[] ordinals = new int[Variance.values().length];
        try {
            // A missing constant at run time is caught and its slot left at 0, so the other labels
            // still load.
            ordinals[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = ordinals;
    }
}
