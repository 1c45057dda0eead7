/*
 * Builds the prefixed text used in log messages and creates CallSiteLogger instances bound to the
 * code that asked for them. The describe helpers all route values through DataFormatter or
 * hexDump, and callers pass their results as the lazy message to a logger from createLogger.
 */
package com.starmicronics.stario10.internal.log

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.util.CallerUtils
import com.starmicronics.stario10.internal.util.DataFormatter

class LogFormat {
    companion object {
        fun hexDump(bytes: ByteArray): String {
            // Each byte becomes two lowercase hex digits with no separator, e.g. bytes 0x1B, 0x0A
            // give "1b0a".
            return bytes.joinToString("") { "%02x".format(it) }
        }

        fun describeWrite(data: ByteArray): String {
            return "Write - ${hexDump(data)}"
        }

        fun describeReceived(data: ByteArray): String {
            return "Received - ${hexDump(data)}"
        }

        fun describeParameters(vararg parameters: Any?): String {
            // With no parameters the function returns an empty string, not "Parameter - ", so a
            // bare call logs only the call site header.
            val message = parameters
                .map { DataFormatter.toDisplayString(it) }
                .ifEmpty { return "" }
                .joinToString(", ")

            return "Parameter - $message"
        }

        fun createLogger(sender: Any): CallSiteLogger {
            // This class's qualified name is given to the caller lookup; the literal is only used
            // if that name cannot be obtained.
            val skipTo = LogFormat::class.qualifiedName ?: "com.starmicronics.stario10.internal.log.Logger"
            val caller = CallerUtils.getCallerElement(skipTo)

            // If no caller frame is found, the logger is tagged "Unknown" for class and method and
            // 0 for the line.
            return CallSiteLogger(
                sender,
                className = caller?.className ?: "Unknown",
                methodName = caller?.methodName ?: "Unknown",
                lineNumber = caller?.lineNumber ?: 0,
            )
        }

        fun describeException(e: Exception): String {
            return "Error - ${DataFormatter.toDisplayString(e)}"
        }

        fun describeStatus(status: StarPrinterStatus): String {
            return "Status - ${DataFormatter.toDisplayString(status)}"
        }

        fun describeString(value: String): String {
            return "String - ${value}"
        }
    }
}
