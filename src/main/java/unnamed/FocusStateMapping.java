/*
 * Static table that turns the ordinal of each FocusStateImpl constant into a small case number, so
 * switches over focus states can use fixed numbers.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateMapping {
    // Maps each FocusStateImpl ordinal to its switch case number.
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized to the enum when the class loads; ordinals of constants not set below stay 0.
        int[] mapping = new int[FocusStateImpl.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time raises
            // NoSuchFieldError only for that entry and the others are still filled.
            mapping[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = mapping;
    }
}
