/*
 * Ordinal lookup table for switching on VideoStabilization: ON maps to 1, PREVIEW to 2, OFF to 3
 * and UNSPECIFIED to 4, and unlisted ordinals stay 0.
 */
package unnamed;

import androidx.camera.core.impl.stabilization.VideoStabilization;

public abstract class VideoStabilizationSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization;

    static {
        int[] iArr = new int[VideoStabilization.values().length];
        try {
            iArr[VideoStabilization.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VideoStabilization.PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VideoStabilization.OFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VideoStabilization.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization = iArr;
    }
}
