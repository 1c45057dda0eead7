/*
 * Builds a lookup table that maps the ordinal of each BorderRadiusProp constant to a fixed integer
 * from 1 to 13, so a switch over the enum can branch on plain int case labels. The table is filled
 * once, when the class is first initialised, and is published through the static field at the end.
 */
package unnamed;

import com.facebook.react.uimanager.style.BorderRadiusProp;

public abstract class BorderRadiusPropMap {
    public static final int[] $SwitchMap$com$facebook$react$uimanager$style$BorderRadiusProp;

    static {
        // The array is sized by the enum's constant count at run time. A constant not assigned
        // below keeps the default 0, which matches none of the values 1 to 13.
        int[] is = new int[BorderRadiusProp.values().length];
        // Each assignment has its own try. If a constant is missing at run time
        // (NoSuchFieldError), only that entry is skipped and the others are still filled.
        try {
            is[BorderRadiusProp.BORDER_RADIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_TOP_LEFT_RADIUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_TOP_RIGHT_RADIUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_BOTTOM_LEFT_RADIUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_BOTTOM_RIGHT_RADIUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_TOP_START_RADIUS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_TOP_END_RADIUS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_BOTTOM_START_RADIUS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_BOTTOM_END_RADIUS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_START_START_RADIUS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_START_END_RADIUS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_END_START_RADIUS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[BorderRadiusProp.BORDER_END_END_RADIUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$uimanager$style$BorderRadiusProp = is;
    }
}
