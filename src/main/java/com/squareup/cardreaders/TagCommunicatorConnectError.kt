/*
 * Maps expected connect failures (I/O, timeout, security) to a logged false emission; any other
 * throwable is rethrown and fails the flow.
 */
package com.squareup.cardreaders

import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.logcat

internal suspend fun FlowCollector<Boolean>.handleConnectError(e: Throwable) {
    when (e) {
        is IOException,
        is TimeoutCancellationException,
        is SecurityException,
        -> {
            // A null exception message is logged as an empty string.
            logcat(LogPriority.VERBOSE) { e.message.orEmpty() }
            emit(false)
        }

        else -> throw e
    }
}
