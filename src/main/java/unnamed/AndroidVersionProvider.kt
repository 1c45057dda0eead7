package unnamed

import android.os.Build
import javax.inject.Inject

/** The Android version the device runs (AndroidPermissionChecker compares it). */
class AndroidVersionProvider @Inject constructor() {
  val sdkVersion: Int
    get() = Build.VERSION.SDK_INT
}
