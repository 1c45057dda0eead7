// Stand-in for shaded Bugsnag's Client (Bugsnag is not served): the calls the tree's crash reporter makes on it. It
// keeps its configuration, callbacks, metadata and breadcrumbs and sends nothing; a notified error only runs the
// callbacks.
package shadow.com.bugsnag.android

import android.content.Context

class Client(val context: Context, val config: Configuration) {
  val logger: Logger get() = config.logger
  val crashState: CrashState? = CrashState(true)
  private val onErrorCallbacks = config.onErrorCallbacks.toMutableList()
  private val onBreadcrumbCallbacks = mutableListOf<OnBreadcrumbCallback>()
  private val metadata = mutableMapOf<String, MutableMap<String, Any?>>()
  private val breadcrumbs = ArrayDeque<Breadcrumb>()
  var user: User = User(null, null, null)
    private set

  // What the client's start-up and session flushing read (unnamed.DispatchRunnable5 kinds 8 and 27); set by its builder.
  @JvmField val appContext: Context = context.applicationContext ?: context
  @JvmField var backgroundTask: Any? = null
  @JvmField var receiver: unnamed.ActionReceiver = unnamed.ActionReceiver(emptyMap())
  @JvmField var dependencyInfo: unnamed.DependencyInfo = unnamed.DependencyInfo("Android Bugsnag Notifier", "", "")
  @JvmField var appDataSource: unnamed.AppDataSource? = null
  @JvmField var deviceDataSource: unnamed.DeviceDataSource? = null

  fun addOnError(onError: OnErrorCallback) {
    onErrorCallbacks.add(onError)
  }

  fun removeOnError(onError: OnErrorCallback) {
    onErrorCallbacks.remove(onError)
  }

  fun addOnBreadcrumb(onBreadcrumb: OnBreadcrumbCallback) {
    onBreadcrumbCallbacks.add(onBreadcrumb)
  }

  fun removeOnBreadcrumb(onBreadcrumb: OnBreadcrumbCallback) {
    onBreadcrumbCallbacks.remove(onBreadcrumb)
  }

  fun addMetadata(section: String, key: String, value: Any?) {
    metadata.getOrPut(section) { mutableMapOf() }[key] = value
  }

  /**
   * The metadata and type are dropped, so the kept breadcrumb holds only its message. Bugsnag's
   * Client records both with the breadcrumb.
   */
  fun leaveBreadcrumb(message: String?, metadata: Map<String, Any?>, type: BreadcrumbType) {
    leaveMessageBreadcrumb(message)
  }

  fun leaveMessageBreadcrumb(message: String?) {
    val breadcrumb = Breadcrumb(message.orEmpty())
    if (onBreadcrumbCallbacks.all { it.onBreadcrumb(breadcrumb) }) {
      breadcrumbs.addLast(breadcrumb)
      while (breadcrumbs.size > config.maxBreadcrumbs) breadcrumbs.removeFirst()
    }
  }

  fun notify(exception: Throwable, onError: OnErrorCallback?) {
    deliver(Event(exception), onError)
  }

  fun notifyUnhandledException(exception: Throwable) {
    deliver(Event(exception).apply { severity = Severity.ERROR; isUnhandled = true }, null)
  }

  private fun deliver(event: Event, onError: OnErrorCallback?) {
    metadata.forEach { (section, values) -> values.forEach { (key, value) -> event.addMetadata(section, key, value) } }
    if (onErrorCallbacks.all { it.onError(event) }) onError?.onError(event)
  }

  fun clearFeatureFlags() {}

  fun setUser(id: String?, email: String?, name: String?) {
    user = User(id, email, name)
  }
}
