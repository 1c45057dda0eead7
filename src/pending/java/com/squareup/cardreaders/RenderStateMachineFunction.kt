package com.squareup.cardreaders

import unnamed.ReaderStateMachine
import unnamed.RenderAction
import unnamed.RenderActions

internal class RenderStateMachineFunction(private val outer: UsbConnector) {
  /**
   * A new block is built on each call, so every action captures its own state machine.
   */
  operator fun invoke(stateMachine: ReaderStateMachine?): RenderAction<*, *, *> {
    return RenderActions.action(outer, "UsbConnector.kt:68", RenderStateMachineBlock(stateMachine, outer)::invoke)
  }
}
