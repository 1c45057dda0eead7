/*
 * Logs, then emits Unit, so a removal-polling failure reaches collectors as ordinary completion.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.logcat

internal suspend fun FlowCollector<Unit>.handleCardRemovalError() {
    logcat(LogPriority.VERBOSE) { "Card removal timeout reached" }
    emit(Unit)
}
