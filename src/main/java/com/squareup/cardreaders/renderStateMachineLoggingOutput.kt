/*
 * Collects the dispatcher's outputs stream, buffered into a Flowable and then a flow, into a
 * LogCollector on this connector.
 */
package com.squareup.cardreaders

import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow
import unnamed.LogCollector
import unnamed.R12StateDispatcher

internal suspend inline fun BleConnector.renderStateMachineLoggingOutput(
  events: R12StateDispatcher
) {
  events.outputs.toFlowable(BackpressureStrategy.BUFFER).asFlow().collect(LogCollector(this, 0))
}
