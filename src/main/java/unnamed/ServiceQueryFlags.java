package unnamed;

import android.content.pm.PackageManager;

/**
 * Uses an API present only from Android 13, so calls belong behind an SDK version check.
 */
public abstract class ServiceQueryFlags {
    public static PackageManager.ResolveInfoFlags defaultFlags() {
        // Flags 0 request no optional resolve info.
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
