/*
 * Emits true only after the reader's connect call returns without throwing.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TagCommunicator

internal suspend fun TagCommunicator.connectAndEmit(collector: FlowCollector<Boolean>) {
    tagReader.connect()
    collector.emit(true)
}
