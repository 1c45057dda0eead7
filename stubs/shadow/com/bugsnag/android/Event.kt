// Stand-in for shaded Bugsnag's Event (Bugsnag is not served): the error being reported, as an error callback sees it,
// and what it carries to delivery (its metadata sections, threads, breadcrumbs).
package shadow.com.bugsnag.android

class Event(val originalError: Throwable?) {
  var severity: Severity = Severity.WARNING
  var isUnhandled: Boolean = false
  var apiKey: String? = null
  val errors: List<Error> = listOfNotNull(originalError?.let { Error(it.javaClass.name) })
  val data: EventInternal = EventInternal()

  fun addMetadata(section: String, key: String, value: Any?) {
    data.metadata.sections.getOrPut(section) { mutableMapOf() }[key] = value
  }

  fun getMetadata(section: String): Map<String, Any?>? = data.metadata.sections[section]
}
