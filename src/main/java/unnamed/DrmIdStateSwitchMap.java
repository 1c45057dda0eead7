/*
 * Maps each DrmIdState ordinal to a case number from 1 to 4 for switch dispatch, built once when
 * the class loads.
 */
package unnamed;

import com.squareup.drmid.DrmIdState;

public abstract class DrmIdStateSwitchMap {
    public static final int[] $SwitchMap$com$squareup$drmid$DrmIdState;

    static {
        // The array is sized from the enum at runtime, so any constant not listed here keeps the
        // value 0, which matches no case.
        int[] ordinals = new int[DrmIdState.values().length];
        // Constants missing at runtime are skipped
        try {
            ordinals[DrmIdState.ValidDrmIdAvailable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DrmIdState.DrmFeatureNotSupported.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DrmIdState.CrashingDevice.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DrmIdState.DrmIdUninitialized.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$drmid$DrmIdState = ordinals;
    }
}
