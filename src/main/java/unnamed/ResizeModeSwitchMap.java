/*
 * Lookup table for switching on ResizeMode: index it by ordinal to get 1 for COVER, 2 for CONTAIN,
 * 3 for STRETCH and 4 for CENTER, and 0 for any constant not listed.
 */
package unnamed;

import com.jalderix.nitro.image.ResizeMode;

public abstract class ResizeModeSwitchMap {
    public static final int[] $SwitchMap$com$jalderix$nitro$image$ResizeMode;

    static {
        int[] iArr = new int[ResizeMode.values().length];
        try {
            iArr[ResizeMode.COVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ResizeMode.CONTAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ResizeMode.STRETCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ResizeMode.CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalderix$nitro$image$ResizeMode = iArr;
    }
}
