/*
 * NARROW's ordinal maps to case 1 and every other size stays 0. The catch keeps the table usable
 * if NARROW is absent from the ViewportSize loaded at run time.
 */
package unnamed;

import com.squareup.ui.market.core.theme.environment.ViewportSize;

// Ordinal lookup table used by switch statements over ViewportSize.
public abstract class ViewportSizeSwitchMap {
    public static final int[] $SwitchMap$com$squareup$ui$market$core$theme$environment$ViewportSize;

    static {
        // The table is sized from values() at run time, so it fits the enum actually loaded.
        int[] is = new int[ViewportSize.values().length];
        try {
            is[ViewportSize.NARROW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$ui$market$core$theme$environment$ViewportSize = is;
    }
}
