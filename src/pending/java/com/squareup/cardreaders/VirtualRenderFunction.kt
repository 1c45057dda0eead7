package com.squareup.cardreaders

import unnamed.RenderAction
import unnamed.StatelessRenderActions

internal class VirtualRenderFunction(private val outer: VirtualReaderConnector) {
  /**
   * This uses the stateless builder, and the block only sets output.
   */
  operator fun invoke(unit: Unit): RenderAction<*, *, *> {
    return StatelessRenderActions.action(outer, "VirtualReaderConnector.kt:23", VirtualRenderBlock(outer)::invoke)
  }
}
