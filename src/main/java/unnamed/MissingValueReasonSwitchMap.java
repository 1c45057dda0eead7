/*
 * Fills, at class load, a table that maps each FlagValue.MissingValue.MissingValueReason ordinal
 * to a case number from 1 to 3 for switching on that enum; any other reason maps to 0.
 */
package unnamed;

import com.squareup.featureflags.FlagValue;

import com.squareup.featureflags.FlagValue;

public abstract class MissingValueReasonSwitchMap {
    public static final int[] $SwitchMap$com$squareup$featureflags$FlagValue$MissingValue$MissingValueReason;

    static {
        int[] mapping = new int[FlagValue.MissingValue.MissingValueReason.values().length];
        // Each entry is guarded on its own, so a reason absent at run time skips only its own
        // entry.
        try {
            mapping[FlagValue.MissingValue.MissingValueReason.FlagMisconfiguration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FlagValue.MissingValue.MissingValueReason.FlagNotInProject.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FlagValue.MissingValue.MissingValueReason.ServiceError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$featureflags$FlagValue$MissingValue$MissingValueReason = mapping;
    }
}
