/*
 * Formats and writes one log line per call, tagged with the thread, the sender's hash code and the
 * class and method of the call site.
 */
package com.starmicronics.stario10.internal.log

import com.starmicronics.stario10.StarIO10Logger
import com.starmicronics.starlogger.StarLogger

class CallSiteLogger(
    val sender: Any,
    val className: String,
    val methodName: String,
    lineNumber: Int
) {
    fun logInfo(messageFactory: () -> String) {
        logLazy(LogLevel.Info, messageFactory)
    }

    /**
     * The message factory runs only when logging is enabled, so building costly strings such as
     * hex dumps is skipped otherwise.
     */
    fun logLazy(level: LogLevel, messageFactory: () -> String) {
        if (!isLoggable(level)) {
            return
        }
        val message = messageFactory.invoke()

        write(level, message)
    }

    fun isLoggable(level: LogLevel): Boolean {
        return StarIO10Logger.logging
    }

    fun write(level: LogLevel, message: String) {
        val threadId = Thread.currentThread().id
        // The hash code in brackets tells apart lines from different instances of the same class.
        val senderDescription = "[${sender.hashCode()}]"
        StarLogger.log("Thread: $threadId, $senderDescription $className#$methodName $message")
    }
}
