package com.squareup.cardreaders

import unnamed.RenderAction
import unnamed.RenderActions

internal class RenderResetFunction(private val outer: UsbConnector) {
  /**
   * The Unit argument is ignored, so every call yields the same reset action.
   */
  operator fun invoke(unit: Unit): RenderAction<*, *, *> {
    return RenderActions.action(outer, "UsbConnector.kt:80", RenderResetBlock::invoke)
  }
}
