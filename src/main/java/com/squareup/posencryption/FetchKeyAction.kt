/*
 * Builds a workflow action step that puts the key workflow into a FetchKey state, reading its
 * delay from a flag and first emitting an output when one is given.
 */
package com.squareup.posencryption

import unnamed.FetchKey
import unnamed.HieroglyphKeyFetchDelayFlag
import unnamed.KeyOutput
import unnamed.RenderBuilder as WorkflowActionBuilder

internal class FetchKeyAction(
  private val optionalOutput: KeyOutput?,
  private val workflow: RealHieroglyphKeyWorkflow,
  private val forceFetch: Boolean,
  private val retryCount: Int
) : (WorkflowActionBuilder) -> Unit {
  override fun invoke(builder: WorkflowActionBuilder) {
    optionalOutput?.let {
      builder.setOutput(it)
    }
    val delay =
        (workflow.encryptor.flowFor(HieroglyphKeyFetchDelayFlag.INSTANCE).value as Number).toLong()

    // Can't set a delay shorter than a second
    val safeDelay = if (delay < 1000L) 1000L else delay
    // Delays under one second are clamped, so 250 becomes 1000 while 5000 stays 5000.
    builder.state = FetchKey(retryCount, safeDelay, forceFetch)
  }
}
