package com.squareup.cardreaders

import kotlin.Unit
import unnamed.LegacyEvent
import unnamed.MtuRequestState
import unnamed.RenderBuilder

internal class BleConnectorRenderEventLambda8Action(
  private val event: LegacyEvent,
) : Function1<RenderBuilder, Unit> {

  override fun invoke(
    renderBuilder: RenderBuilder
  ) {
    // Reports the mtu the event carries, where the waiting state reported null.
    renderBuilder.setOutput(MtuRequestState(event.mtu))
  }
}
