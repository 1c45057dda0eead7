package com.squareup.cardreaders

import unnamed.IdleState
import unnamed.RenderBuilder
import unnamed.WaitingForPlug as UsbWaitingForPlug

internal object RenderResetBlock {
  /**
   * The device unplugged: the connector waits for it to be plugged in again, and tells the reader's
   * workflow its connection is idle (a ConnectionState, which the reader's workflow reads its
   * connector's output as), so that it connects again when the device comes back.
   */
  fun invoke(builder: RenderBuilder) {
    builder.state = UsbWaitingForPlug
    builder.setOutput(IdleState())
  }
}
