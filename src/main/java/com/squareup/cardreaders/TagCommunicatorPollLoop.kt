/*
 * Checks the reader's connection every 500 ms and returns once it reports disconnected or the
 * coroutine is no longer active; under a 10-second timeout that is roughly 20 checks.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import logcat.LogPriority
import logcat.logcat
import unnamed.TagCommunicator

internal suspend fun TagCommunicator.pollUntilRemoved() {
    while (currentCoroutineContext().isActive) {
        if (tagReader.isConnected) {
            logcat(LogPriority.VERBOSE) { "Tag still present" }
            delay(500L)
        } else {
            logcat(LogPriority.VERBOSE) { "Tag removed" }
            break
        }
    }
}
