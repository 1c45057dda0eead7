/*
 * Pairs an application id with its current locale, which may be null.
 */
package unnamed

data class Application(
	val id: String,
	val currentLocale: String?,
)
