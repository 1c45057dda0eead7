package com.squareup.posencryption

import unnamed.KeyErrorEvent
import unnamed.RenderBuilder as WorkflowActionBuilder

/**
 * Key fetching failed. Reports the error as output.
 */
internal object KeyErrorAction : (WorkflowActionBuilder) -> Unit {
  /**
   * Only emits the error event; the state is left unchanged.
   */
  override fun invoke(builder: WorkflowActionBuilder) {
    builder.setOutput(KeyErrorEvent)
  }
}
