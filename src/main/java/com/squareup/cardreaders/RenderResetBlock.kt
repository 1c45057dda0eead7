package com.squareup.cardreaders

import unnamed.NoBatteryState
import unnamed.RenderBuilder
import unnamed.WaitingForPlug as UsbWaitingForPlug

internal object RenderResetBlock {
  /**
   * Reset emits a no-battery output as well as changing the state.
   */
  fun invoke(builder: RenderBuilder) {
    builder.state = UsbWaitingForPlug
    builder.setOutput(NoBatteryState)
  }
}
