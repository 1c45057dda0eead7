package unnamed

import android.util.Log

/**
 * Notes of what the app did, left for whoever reads the log after a crash. Written from its callers
 * (the payments SDK's authentication holder; the container's action logger, which leaves each workflow
 * action's name with its attributes).
 */
object Breadcrumbs {
  fun drop(message: String) {
    Log.i("Breadcrumbs", message)
  }

  fun log(name: String, attributes: Map<String, String>) {
    Log.i("Breadcrumbs", if (attributes.isEmpty()) name else "$name $attributes")
  }
}
