package unnamed

import android.util.Log

/**
 * The log calls that Square's files make as top-level functions; written from their callers
 * (BackgroundThreadPriority), they go to Android's log.
 */
fun logError(message: String, error: Throwable? = null) {
  Log.e("Square", message, error)
}
