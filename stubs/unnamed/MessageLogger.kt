// Stand-in for Bugsnag's Logger interface (Bugsnag is not served): the levels the tree's console logger writes.
package unnamed

interface MessageLogger {
    fun error(msg: String)
    fun error(msg: String, throwable: Throwable)
    fun warning(msg: String)
    fun warning(msg: String, throwable: Throwable)
    fun info(msg: String)
    fun debug(msg: String)
    fun debug(msg: String, throwable: Throwable)
}
