package com.squareup.cardreaders

import unnamed.RenderAction
import unnamed.RenderActions

internal class RenderSetFunction(private val outer: UsbConnector) {
  /**
   * The Unit argument is ignored, so each call wraps the same opening block.
   */
  operator fun invoke(unit: Unit): RenderAction<*, *, *> {
    return RenderActions.action(outer, "UsbConnector.kt:88", RenderSetBlock::invoke)
  }
}
