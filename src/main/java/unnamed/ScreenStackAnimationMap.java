/*
 * Builds once, at class load, a table from each StackAnimation ordinal to a case number from 1 to
 * 9 for switch statements.
 */
package unnamed;

import com.swmansion.rnscreens.Screen;

public abstract class ScreenStackAnimationMap {
    // Maps each stack animation ordinal to its switch case index.
    public static final int[] $SwitchMap$com$swmansion$rnscreens$Screen$StackAnimation;

    static {
        // The array is sized to the enum, so any constant not assigned below keeps the value 0.
        int[] map = new int[Screen.StackAnimation.values().length];
        // Each lookup is guarded against NoSuchFieldError, so a constant missing from the enum at
        // runtime leaves its slot at 0 and does not break class initialisation.
        try {
            map[Screen.StackAnimation.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Screen.StackAnimation.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Screen.StackAnimation.FADE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Screen.StackAnimation.SLIDE_FROM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Screen.StackAnimation.SLIDE_FROM_LEFT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Screen.StackAnimation.SLIDE_FROM_BOTTOM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Screen.StackAnimation.FADE_FROM_BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Screen.StackAnimation.IOS_FROM_RIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Screen.StackAnimation.IOS_FROM_LEFT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        // The table is assigned only after every slot is filled.
        $SwitchMap$com$swmansion$rnscreens$Screen$StackAnimation = map;
    }
}
