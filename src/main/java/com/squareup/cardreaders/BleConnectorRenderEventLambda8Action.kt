package com.squareup.cardreaders

import kotlin.Unit
import unnamed.HardwareRevisionId
import unnamed.MtuRequestState
import unnamed.RenderBuilder

internal class BleConnectorRenderEventLambda8Action(
  private val event: HardwareRevisionId,
) : Function1<RenderBuilder, Unit> {

  override fun invoke(
    renderBuilder: RenderBuilder
  ) {
    // Reports the reader's name from its hardware revision, where the waiting state reported null.
    renderBuilder.setOutput(MtuRequestState(event.hardwareId))
  }
}
