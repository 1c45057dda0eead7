package com.squareup.cardreaders

import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow
import unnamed.LogCollector
import unnamed.R12StateDispatcher
import unnamed.SerialNumber

internal suspend inline fun BleConnector.renderStateMachineLoggingThird(
  events: R12StateDispatcher
) {
  val dataChannel = events.dataChannel
  // Only serial numbers are logged; other data is filtered out before buffering.
  dataChannel.ofType(SerialNumber::class.java).toFlowable(BackpressureStrategy.BUFFER).asFlow().collect(LogCollector(this, 1))
}
