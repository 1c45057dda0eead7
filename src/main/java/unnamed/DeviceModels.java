package unnamed;

import android.os.Build;

import java.util.Arrays;

/**
 * The device's model checked against lists of model names, as the audio jack's sample rate rules
 * (SwitchingProviderFactory kind 11) list them. Written from that caller.
 */
public final class DeviceModels {
    private DeviceModels() {
    }

    /** Whether Build.MODEL is one of the given names. */
    public static boolean matchesAny(String[] models) {
        return Arrays.asList(models).contains(Build.MODEL);
    }
}
