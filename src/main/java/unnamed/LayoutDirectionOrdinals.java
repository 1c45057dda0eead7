/*
 * Builds once, at class load, a table from each LayoutDirection ordinal to a switch case number:
 * Ltr to 1 and Rtl to 2.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionOrdinals {
    // Maps LayoutDirection ordinals to switch case numbers.
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] ordinals = new int[LayoutDirection.values().length];
        // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 and class
        // setup does not fail.
        try {
            ordinals[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = ordinals;
    }
}
