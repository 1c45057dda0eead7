/*
 * Holds an app id and an optional current locale, printed as "Application(...)".
 */
package unnamed

data class ApplicationEntry(@JvmField val appId: String, @JvmField val currentLocale: String?) {
    override fun toString(): String {
        return "Application(id=$appId, currentLocale=$currentLocale)"
    }
}
