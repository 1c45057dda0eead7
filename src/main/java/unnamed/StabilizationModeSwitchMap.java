/*
 * Maps the ordinal() of each TargetStabilizationMode constant to a fixed number when the class
 * loads: OFF to 1, AUTO to 2. A constant missing at run time, or any constant not listed, keeps
 * the value 0.
 */
package unnamed;

import com.jalderix.nitro.camera.TargetStabilizationMode;

public abstract class StabilizationModeSwitchMap {
    public static final int[] $SwitchMap$com$jalderix$nitro$camera$TargetStabilizationMode;

    static {
        int[] modes = new int[TargetStabilizationMode.values().length];
        try {
            modes[TargetStabilizationMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modes[TargetStabilizationMode.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$jalderix$nitro$camera$TargetStabilizationMode = modes;
    }
}
