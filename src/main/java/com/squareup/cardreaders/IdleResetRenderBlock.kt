/*
 * Applied to a RenderBuilder, sets the output to a new IdleState and the state to ResetSink, just
 * as IdleRenderBlock does.
 */
package com.squareup.cardreaders

import unnamed.IdleState
import unnamed.RenderBuilder
import unnamed.ResetSink

internal object IdleResetRenderBlock: (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) = builder.run {
    setOutput(IdleState())
    state = ResetSink
    Unit
  }
}
