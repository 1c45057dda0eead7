/*
 * Pairs an application id with an optional current locale string.
 */
package unnamed

internal data class Application(
  val id: String,
  val currentLocale: String?
)
