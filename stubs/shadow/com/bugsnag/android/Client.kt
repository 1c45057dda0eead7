// Stand-in for shaded Bugsnag's Client (Bugsnag is not served): the calls the tree's crash reporter makes on it. It
// keeps its configuration and callbacks and sends nothing; a notified error only runs the callbacks.
package shadow.com.bugsnag.android

import android.content.Context

class Client(val context: Context, val config: Configuration) {
  val logger: Logger get() = config.logger
  private val onErrorCallbacks = config.onErrorCallbacks.toMutableList()
  private val onBreadcrumbCallbacks = mutableListOf<OnBreadcrumbCallback>()

  fun addOnError(onError: OnErrorCallback) {
    onErrorCallbacks.add(onError)
  }

  fun addOnBreadcrumb(onBreadcrumb: OnBreadcrumbCallback) {
    onBreadcrumbCallbacks.add(onBreadcrumb)
  }

  fun notify(exception: Throwable, onError: OnErrorCallback?) {
    val event = Event(exception)
    if (onErrorCallbacks.all { it.onError(event) }) onError?.onError(event)
  }

  fun clearFeatureFlags() {}
}
