/*
 * Lookup table for switching on StateChangeRequest by ordinal: NoMatchFound gives 1, NoRequest 2,
 * MatchFound 3 and VisibleContentAbsentDuringTransition 4, and any unlisted ordinal reads 0.
 */
package unnamed;

import androidx.compose.animation.StateChangeRequest;

public abstract class StateChangeRequestSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$animation$StateChangeRequest;

    static {
        int[] iArr = new int[StateChangeRequest.values().length];
        try {
            iArr[StateChangeRequest.NoMatchFound.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StateChangeRequest.NoRequest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StateChangeRequest.MatchFound.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StateChangeRequest.VisibleContentAbsentDuringTransition.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$animation$StateChangeRequest = iArr;
    }
}
