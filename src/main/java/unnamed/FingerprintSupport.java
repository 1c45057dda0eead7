/*
 * Reports whether the PackageManager lists the system fingerprint hardware feature.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class FingerprintSupport {
   public static boolean hasFingerprintFeature(PackageManager packageManager) {
      return packageManager.hasSystemFeature("android.hardware.fingerprint");
   }
}
