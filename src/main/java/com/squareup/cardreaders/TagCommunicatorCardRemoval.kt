/*
 * Waits up to 10 seconds for the tag to disconnect, then emits one Unit; a failure or timeout
 * while polling also emits Unit.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import unnamed.TagCommunicator

internal fun TagCommunicator.pollForCardRemoval(): Flow<Unit> = flow {
    withTimeout(10000L) {
        pollUntilRemoved()
    }

    emit(Unit)
}.catch {
    handleCardRemovalError()
}
