/*
 * Render block that sets the builder's output to a new IdleState and its state to ResetSink, then
 * returns Unit.
 */
package com.squareup.cardreaders

import unnamed.IdleState
import unnamed.RenderBuilder
import unnamed.ResetSink

internal object IdleRenderBlock: (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) = builder.run {
    setOutput(IdleState())
    state = ResetSink
    Unit
  }
}
