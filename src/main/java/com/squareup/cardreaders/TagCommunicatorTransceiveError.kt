/*
 * Logs the failure and emits null, so collectors receive null in place of an exception.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.logcat

internal suspend fun FlowCollector<ByteArray?>.handleTransceiveError() {
    logcat(LogPriority.VERBOSE) { "Transceive failed or timed out" }
    emit(null)
}
