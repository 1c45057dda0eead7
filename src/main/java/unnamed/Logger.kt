package unnamed

import android.util.Log

/**
 * Error log of the tree's own checks that report and go on (DensityWithConverter,
 * FontTypefaceLoader, PersistedFlagMapper, BackgroundThreadPriority), written from its callers.
 */
object Logger {
  @JvmStatic
  @JvmOverloads
  fun error(message: String, error: Throwable? = null) {
    Log.e("Logger", message, error)
  }
}
