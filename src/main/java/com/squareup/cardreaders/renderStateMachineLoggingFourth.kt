/*
 * Collects the dispatcher's commands stream, buffered into a Flowable and then a flow, into a
 * LogCollector on this connector.
 */
package com.squareup.cardreaders

import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow
import unnamed.LogCollector
import unnamed.R12StateDispatcher

internal suspend inline fun BleConnector.renderStateMachineLoggingFourth(
  events: R12StateDispatcher
) {
  events.commands.toFlowable(BackpressureStrategy.BUFFER).asFlow().collect(LogCollector(this, 2))
}
