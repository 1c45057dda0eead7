/*
 * Builds a table from LayoutDirection ordinal to a switch case number: Ltr maps to 1, Rtl to 2,
 * and any other constant stays 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMap {

    public static final int[] SWITCH_MAP;

    static {
        int[] is = new int[LayoutDirection.values().length];
        try {
            is[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = is;
    }
}
