/*
 * Routes BBPOS debug payloads to three outputs. A null payload produces an Android warning. A card
 * selection response becomes a structured terminal-logger entry. Any other payload becomes a
 * prefixed string, sent to the terminal logger or the Android log depending on the provider. The
 * provider is read on every call, so the destination can change at runtime.
 */
package com.stripe.core.bbpos.hardware.debuglog

import com.stripe.core.bbpos.hardware.BBPOSLogHelper
import com.stripe.core.stripeterminal.log.AndroidLog
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import javax.inject.Provider

internal class BbposDebugLogHandler(
    loggerFactory: LoggerFactory,
    private val shouldUploadGenericDebugLog: Provider<Boolean>
) {

    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(BbposDebugLogHandler::class)

    /**
     * A payload with a missing type stringifies to "null" and takes the generic path.
     */
    fun handle(debugLogMap: Map<String, *>?) {
        if (debugLogMap == null) {
            AndroidLog.w(TAG, "$PREFIX$NULL_PAYLOAD")
        } else if (debugLogMap["type"].toString() == "CARD_SELECTION_RESPONSE") {
            logger.d(
                "BbposDebugLog",
                Pair(debugLogMap["type"].toString(), debugLogMap["message"].toString())
            )
        } else {
            val debugLog = constructGenericDebugLogMessage(debugLogMap)
            // When upload is off, generic messages reach only the local Android log.
            if (shouldUploadGenericDebugLog.get()) {
                logger.d(debugLog)
            } else {
                AndroidLog.d(TAG, debugLog)
            }
        }
    }

    /**
     * The result is the fixed prefix followed by BBPOSLogHelper's rendering of the whole map.
     */
    fun constructGenericDebugLogMessage(debugLogMap: Map<String, *>): String {
        return "${PREFIX}${BBPOSLogHelper.toLogString(debugLogMap)}"
    }

    companion object {
        private const val PREFIX = "BbposDebugLog: "
        private const val NULL_PAYLOAD = "null"
        private const val TAG = "BbposDebugLogHandler"
    }
}
