package unnamed;

import com.swmansion.rnscreens.gamma.common.colorscheme.ColorScheme;

public abstract class ColorSchemeSwitchMap {
    public static final int[] $SwitchMap$com$swmansion$rnscreens$gamma$common$colorscheme$ColorScheme;

    static {
        int[] mapping = new int[ColorScheme.values().length];
        try {
            mapping[ColorScheme.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ColorScheme.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ColorScheme.INHERIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$swmansion$rnscreens$gamma$common$colorscheme$ColorScheme = mapping;
    }
}
