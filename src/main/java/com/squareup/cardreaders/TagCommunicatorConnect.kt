package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import unnamed.TagCommunicator

internal fun TagCommunicator.connect(): Flow<Boolean> = flow {
    tagReader.setTimeout(2000)

    // On timeout this throws TimeoutCancellationException, which the catch below turns into false.
    withTimeout(2000L) {
        connectAndEmit(this@flow)
    }
}.catch { e ->
    // Expected connection failures are reported as false instead of failing the flow.
    handleConnectError(e)
}
