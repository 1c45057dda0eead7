/*
 * Three wrappers that each run one collection (outputs, renderStateMachineLoggingThird, commands)
 * on the connector's coroutine context and suspend until it ends.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.withContext
import unnamed.R12StateDispatcher

internal suspend inline fun BleConnector.renderStateMachineLoggingEffectsOnContext(
  events: R12StateDispatcher
) {
  withContext(this.coroutineContext) {
    renderStateMachineLoggingOutput(events)
  }
}

/**
 * This wrapper follows the same pattern for renderStateMachineLoggingThird.
 */
internal suspend inline fun BleConnector.renderStateMachineLoggingThirdOnContext(
  events: R12StateDispatcher
) {
  withContext(this.coroutineContext) {
    renderStateMachineLoggingThird(events)
  }
}

internal suspend inline fun BleConnector.renderStateMachineLoggingFourthOnContext(
  events: R12StateDispatcher
) {
  withContext(this.coroutineContext) {
    renderStateMachineLoggingFourth(events)
  }
}
