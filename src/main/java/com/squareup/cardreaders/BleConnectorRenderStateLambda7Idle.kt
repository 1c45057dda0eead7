/*
 * Reports searching without touching the workflow state, for the created and
 * waiting-for-connection reader states.
 */
package com.squareup.cardreaders

import kotlin.Unit
import unnamed.RenderBuilder
import unnamed.SearchingState

internal object BleConnectorRenderStateLambda7Idle : Function1<RenderBuilder, Unit> {

  override fun invoke(
    actionContext: RenderBuilder
  ) {
    actionContext.setOutput(SearchingState())
  }
}
