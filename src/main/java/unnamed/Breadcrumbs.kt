package unnamed

import android.util.Log

/**
 * Notes of what the app did, left for whoever reads the log after a crash. Written from its callers
 * (the payments SDK's authentication holder).
 */
object Breadcrumbs {
  fun drop(message: String) {
    Log.i("Breadcrumbs", message)
  }
}
