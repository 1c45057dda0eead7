/*
 * Supplies a handler that starts a forced key fetch at zero retries and emits NoKeyOutput as the
 * workflow enters the fetch state.
 */
package com.squareup.posencryption

import com.squareup.workflow1.action
import unnamed.NoKeyOutput
import unnamed.WorkflowAction

/**
 * Starts a key fetch with no retries so far.
 */
internal class RenderFetchAction(
  private val workflow: RealHieroglyphKeyWorkflow
) : (Unit) -> WorkflowAction {
  /**
   * The Unit argument is not used.
   */
  override fun invoke(output: Unit): WorkflowAction {
    return workflow.action(
        "RealHieroglyphKeyWorkflow.kt:129",
        FetchKeyAction(
            NoKeyOutput,
            workflow,
            true,
            retryCount = 0
        )
    )
  }
}
