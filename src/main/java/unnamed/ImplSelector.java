/*
 * Chooses a WindowBoundsCalculator for the running Android version: Api30Impl on API 30 (R) or
 * later, TypeTaggedHandler.VARIANT_1 on API 29 (Q), and SandboxEnvironmentConfig's default
 * otherwise.
 */
package unnamed;

import android.os.Build;

public final class ImplSelector {
    public static final ImplSelector INSTANCE = new ImplSelector();
    public static final String TAG = WindowBoundsCalculator.class.getSimpleName();

    public static WindowBoundsCalculator getImpl() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.R) {
            return Api30Impl.INSTANCE;
        } else if (sdkVersion >= Build.VERSION_CODES.Q) {
            return TypeTaggedHandler.VARIANT_1;
        } else {
            return SandboxEnvironmentConfig.defaultInstance;
        }
    }
}
