package com.squareup.cardreaders

import kotlinx.coroutines.withContext
import unnamed.StateMachineEvents

internal suspend inline fun BleConnector.renderStateMachineLoggingEffectsOnContext(
  events: StateMachineEvents
) {
  // Collection runs on the io dispatcher; the caller suspends until the stream ends, not just
  // until it starts.
  withContext(ioDispatcher) {
    renderStateMachineLoggingOutput(events)
  }
}

internal suspend inline fun BleConnector.renderStateMachineLoggingThirdOnContext(
  events: StateMachineEvents
) {
  withContext(ioDispatcher) {
    renderStateMachineLoggingThird(events)
  }
}

internal suspend inline fun BleConnector.renderStateMachineLoggingFourthOnContext(
  events: StateMachineEvents
) {
  withContext(ioDispatcher) {
    renderStateMachineLoggingFourth(events)
  }
}
