/*
 * Wraps the forwarding of a render builder to a CardBuilder in an action that can be run later.
 */
package com.squareup.workflow.pos

import unnamed.RenderBuilder

private class ForwardRenderAction(
  private val builder: CardBuilder,
  private val renderBuilder: RenderBuilder
) : () -> Unit {
  override fun invoke() {
    builder.forward(renderBuilder)
  }
}
