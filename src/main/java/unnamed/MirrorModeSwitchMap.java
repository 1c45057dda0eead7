/*
 * Maps each MirrorMode ordinal to a case number (ON 1, OFF 2, AUTO 3) for switching; a constant
 * missing at runtime throws NoSuchFieldError, which is caught so its slot stays 0.
 */
package unnamed;

import com.jalderix.nitro.camera.MirrorMode;

public abstract class MirrorModeSwitchMap {
    public static final int[] $SwitchMap$com$jalderix$nitro$camera$MirrorMode;

    static {
        int[] map = new int[MirrorMode.values().length];
        try {
            map[MirrorMode.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MirrorMode.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MirrorMode.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalderix$nitro$camera$MirrorMode = map;
    }
}
