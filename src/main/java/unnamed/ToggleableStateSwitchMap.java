/*
 * Ordinal lookup table for switching on ToggleableState: On maps to 1, Off to 2 and Indeterminate
 * to 3; a constant that is absent at run time leaves its slot at 0 because NoSuchFieldError is
 * caught.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleableStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

    static {
        int[] iArr = new int[ToggleableState.values().length];
        try {
            iArr[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ToggleableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ToggleableState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$state$ToggleableState = iArr;
    }
}
