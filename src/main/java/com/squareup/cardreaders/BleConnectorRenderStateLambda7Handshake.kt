/*
 * Reports an MTU request with a null hardware id, which the hardware-revision action later fills
 * in.
 */
package com.squareup.cardreaders

import kotlin.Unit
import unnamed.MtuRequestState
import unnamed.RenderBuilder

internal object BleConnectorRenderStateLambda7Handshake : Function1<RenderBuilder, Unit> {

  override fun invoke(
    actionContext: RenderBuilder
  ) {
    actionContext.setOutput(MtuRequestState(null))
  }
}
