package com.squareup.posencryption

import unnamed.KeyReadyEvent
import unnamed.KeyReadyState
import unnamed.RenderBuilder as WorkflowActionBuilder

/**
 * Key was fetched successfully. Go to the ready state with the key's time to live.
 * */
internal class KeyReadyAction(
  private val timeToLiveMs: Long
) : (WorkflowActionBuilder) -> Unit {
  override fun invoke(builder: WorkflowActionBuilder) {
    // Moves to the ready state with the time to live, then signals readiness.
    builder.state = KeyReadyState(
        timeToLiveMs
    )
    builder.setOutput(KeyReadyEvent)
  }
}
