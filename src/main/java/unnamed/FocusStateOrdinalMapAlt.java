/*
 * Builds the same kind of ordinal-to-case table as FocusStateOrdinalMap, but numbered as Active 1,
 * Captured 2, ActiveParent 3, Inactive 4, so its numbers do not match that table's. Slots never
 * assigned stay 0.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateOrdinalMapAlt {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        int[] is = new int[FocusStateImpl.values().length];
        try {
            is[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = is;
    }
}
