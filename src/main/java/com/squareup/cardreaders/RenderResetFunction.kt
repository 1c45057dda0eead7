package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction as RenderAction
import com.squareup.workflow1.action
import unnamed.RenderBuilder

internal class RenderResetFunction(private val outer: UsbConnector) {
  /**
   * The Unit argument is ignored, so every call yields the same reset action.
   */
  operator fun invoke(unit: Unit): RenderAction<*, *, *> {
    return outer.action("UsbConnector.kt:80") { RenderResetBlock.invoke(this as RenderBuilder) }
  }
}
