/*
 * Emits the given event as the workflow's output, wrapped in EmvCardreaderPaymentOutput, without
 * changing the state.
 */
package com.squareup.cdx.payment

import unnamed.EmvEvent
import unnamed.EmvCardreaderPaymentOutput
import unnamed.RenderBuilder

internal class PublishEventAction(
  private val event: EmvEvent
) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    builder.setOutput(EmvCardreaderPaymentOutput(
        event = event
    ))
  }
}
