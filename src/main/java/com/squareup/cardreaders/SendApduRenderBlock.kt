/*
 * Render block that sets the output to an ApduCommandEffect carrying EmptyBytes.EMPTY and the
 * connector's ecrSettings, then sets the state to NoOpSink. ecrSettings is read each time the
 * block runs.
 */
package com.squareup.cardreaders

import unnamed.ApduCommandEffect
import unnamed.EmptyBytes
import unnamed.NoOpSink
import unnamed.RenderBuilder

internal class SendApduRenderBlock(
  private val workflow: EcrConnector
): (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) = builder.run {
    setOutput(ApduCommandEffect(EmptyBytes.EMPTY, workflow.ecrSettings))
    state = NoOpSink
    Unit
  }
}
