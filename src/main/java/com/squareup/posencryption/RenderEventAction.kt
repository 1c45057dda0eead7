/*
 * Maps each key fetch result to a workflow action: success moves to the ready state, exhausted
 * retries report an error, a failure or fetch-now schedules another forced fetch, and a denial
 * reports the server's status.
 */
package com.squareup.posencryption

import com.squareup.workflow1.action
import unnamed.FetchKey
import unnamed.KeyFetchDenied
import unnamed.KeyFetchResult as KeyWorkflowEvent
import unnamed.KeyFetchScheduled as KeyFetchSucceeded
import unnamed.KeyFetchStatus
import unnamed.KeyRenderState
import unnamed.Unreachable
import unnamed.WorkflowAction

internal class RenderEventAction(
  private val workflow: RealHieroglyphKeyWorkflow,
  private val renderState: KeyRenderState
) : (KeyWorkflowEvent) -> WorkflowAction? {
  override fun invoke(output: KeyWorkflowEvent): WorkflowAction? {
    return when (output) {
      is KeyFetchSucceeded ->
        workflow.action("RealHieroglyphKeyWorkflow.kt:145", KeyReadyAction(output.nextKeyFetchDelay)
        )
      KeyFetchStatus.RETRIES_EXHAUSTED ->
        workflow.action("RealHieroglyphKeyWorkflow.kt:167", KeyErrorAction)
      KeyFetchStatus.FAILED -> {
        // Both FAILED and FETCH_NOW assume the current render state is FetchKey, and the cast
        // throws if it is not.
        val fetchKey = renderState as FetchKey
        // The retry count grows by one on each attempt, so a state with count 2 leads to a fetch
        // with count 3, and no output is emitted.
        val retryCount = fetchKey.retryCount + 1
        workflow.action("RealHieroglyphKeyWorkflow.kt:129",
            FetchKeyAction(null, workflow, true, retryCount)
        )
      }
      KeyFetchStatus.FETCH_NOW -> {
        val fetchKey = renderState as FetchKey
        val retryCount = fetchKey.retryCount + 1
        workflow.action("RealHieroglyphKeyWorkflow.kt:129",
            FetchKeyAction(null, workflow, true, retryCount)
        )
      }
      is KeyFetchDenied -> {
        workflow.action("RealHieroglyphKeyWorkflow.kt:155",
            KeyDeniedAction(
                output.uxHint,
                output.localizedTitle,
                output.localizedDescription
            )
        )
      }
      else -> {
        // Any other result ends up here and yields no action.
        Unreachable.noWhenBranchMatched()
        null
      }
    }
  }
}
