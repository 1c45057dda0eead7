/*
 * Builds a switch lookup table from PreviewImplementationMode ordinals to case numbers:
 * PERFORMANCE maps to 1, COMPATIBLE to 2, and any other entry stays 0.
 */
package unnamed;

import com.jalderix.nitro.camera.PreviewImplementationMode;

public abstract class PreviewImplementationModeMap {
    public static final int[] $SwitchMap$com$jalderix$nitro$camera$PreviewImplementationMode;

    static {
        int[] modes = new int[PreviewImplementationMode.values().length];
        try {
            modes[PreviewImplementationMode.PERFORMANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[PreviewImplementationMode.COMPATIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalderix$nitro$camera$PreviewImplementationMode = modes;
    }
}
