package unnamed

import android.util.Log

/**
 * Error log of the tree's own checks that report and go on (DensityWithConverter,
 * PersistedFlagMapper, BackgroundThreadPriority), and info log of the SDK's steps
 * (RealReaderManager's reader changes with the reader's fields, the stale flag cleanup); written from its callers.
 */
object Logger {
  @JvmStatic
  @JvmOverloads
  fun error(message: String, error: Throwable? = null) {
    Log.e("Logger", message, error)
  }

  @JvmStatic
  @JvmOverloads
  fun log(message: String, data: Map<String, Any?> = emptyMap()) {
    Log.i("Logger", if (data.isEmpty()) message else "$message $data")
  }
}
