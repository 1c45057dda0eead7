// Stand-in for shaded Bugsnag's Configuration (Bugsnag is not served): the settings the tree's crash reporter makes
// before it starts its client, kept as set.
package shadow.com.bugsnag.android

import java.io.File

class Configuration(val apiKey: String) {
  var releaseStage: String? = null
  var maxBreadcrumbs: Int = 100
  val enabledErrorTypes: ErrorTypes = ErrorTypes()
  var appVersion: String? = null
  var versionCode: Int? = null
  var persistenceDirectory: File? = null
  var logger: Logger = NoopLogger
  var projectPackages: Set<String?> = emptySet()
  val onErrorCallbacks: MutableList<OnErrorCallback> = mutableListOf()
  val plugins: MutableSet<Plugin> = mutableSetOf()

  fun addOnError(onError: OnErrorCallback) {
    onErrorCallbacks.add(onError)
  }
}
