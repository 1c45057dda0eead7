/*
 * Builds a lookup from ToggleableState ordinal to switch case number, with On at 1 and Off at 2.
 * Indeterminate, and any constant missing at runtime, stays 0.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

    static {
        int[] map = new int[ToggleableState.values().length];
        try {
            map[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ToggleableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$state$ToggleableState = map;
    }
}
