/*
 * Builds a table mapping LcrFailure ordinals to case numbers 1 through 7. The array is sized by
 * values().length, and any constant not assigned here keeps the value 0.
 */
package unnamed;

import com.squareup.cardreaders.LcrFailure;

public abstract class LcrFailureMapping {
    // Case index of each LcrFailure, used by switch statements over that enum.
    public static final int[] $SwitchMap$com$squareup$cardreaders$LcrFailure;

    static {
        int[] iArr = new int[LcrFailure.values().length];
        try {
            // Each assignment sits in its own try block. If a listed constant is absent from the
            // LcrFailure class at runtime, the resulting NoSuchFieldError is swallowed: that slot
            // stays 0 and the remaining slots are still filled.
            iArr[LcrFailure.BackendFailed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LcrFailure.CardReaderFeatureFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LcrFailure.UnknownReaderType.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LcrFailure.FeatureFlagsFailed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LcrFailure.R6NotAllowed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LcrFailure.CardreaderUpdateRequired.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LcrFailure.InitializationTimeout.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The static field is published only after every slot has been attempted.
        $SwitchMap$com$squareup$cardreaders$LcrFailure = iArr;
    }
}
