package unnamed

import android.util.Log

/**
 * Error log of the tree's own checks that report and go on (DensityWithConverter,
 * FontTypefaceLoader, PersistedFlagMapper), written from its callers.
 */
object Logger {
  @JvmStatic
  fun error(message: String) {
    Log.e("Logger", message)
  }
}
