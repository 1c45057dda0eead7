/*
 * Sends the bytes to the tag once and emits the reply; any failure becomes a single null emission
 * instead.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import unnamed.TagCommunicator

internal fun TagCommunicator.transceive(data: ByteArray): Flow<ByteArray?> = flow {
    val response = tagReader.transceive(data)
    emit(response)
}.catch {
    handleTransceiveError()
}
