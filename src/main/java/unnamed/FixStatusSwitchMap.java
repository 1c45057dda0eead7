/*
 * Builds, once at class load, a lookup from Status ordinal to a fixed case number from 1 to 4.
 */
package unnamed;

import androidx.core.backported.fixes.Status;

/**
 * Maps each {@link Status} constant to the case number used by switch statements over it.
 */
public abstract class FixStatusSwitchMap {
    public static final int[] $SwitchMap$androidx$core$backported$fixes$Status;

    static {
        int[] cases = new int[Status.values().length];
        try {
            cases[Status.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Status.Fixed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Status.NotApplicable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Status.NotFixed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$core$backported$fixes$Status = cases;
    }
}
