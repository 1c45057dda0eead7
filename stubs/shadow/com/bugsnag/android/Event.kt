// Stand-in for shaded Bugsnag's Event (Bugsnag is not served): the error being reported, as an error callback sees it.
package shadow.com.bugsnag.android

class Event(val originalError: Throwable?) {
  var severity: Severity = Severity.WARNING
  var isUnhandled: Boolean = false
  val errors: List<Error> = listOfNotNull(originalError?.let { Error(it.javaClass.name) })
  private val metadata = mutableMapOf<String, MutableMap<String, Any?>>()

  fun addMetadata(section: String, key: String, value: Any?) {
    metadata.getOrPut(section) { mutableMapOf() }[key] = value
  }

  fun getMetadata(section: String): Map<String, Any?>? = metadata[section]
}
