package com.squareup.posencryption

import unnamed.FetchKey
import unnamed.KeyFetchDenied
import unnamed.KeyFetchEvent
import unnamed.KeyFetchSucceeded
import unnamed.KeyRenderState
import unnamed.KeyWorkflowEvent
import unnamed.RenderActions
import unnamed.Unreachable
import unnamed.WorkflowAction

internal class RenderEventAction(
  private val workflow: RealHieroglyphKeyWorkflow,
  private val renderState: KeyRenderState
) : (KeyWorkflowEvent) -> WorkflowAction? {
  override fun invoke(output: KeyWorkflowEvent): WorkflowAction? {
    return when (output) {
      is KeyFetchSucceeded ->
        RenderActions.action(
            workflow, "RealHieroglyphKeyWorkflow.kt:145", KeyReadyAction(output.timeToLiveMs)
        )
      KeyFetchEvent.Error ->
        RenderActions.action(workflow, "RealHieroglyphKeyWorkflow.kt:167", KeyErrorAction)
      KeyFetchEvent.Retry -> {
        // Retry is only expected while fetching; any other state fails this cast with
        // ClassCastException.
        val fetchKey = renderState as FetchKey
        // Each retry increments the count carried in the state, such as 2 becoming 3.
        val retryCount = fetchKey.retryCount + 1
        RenderActions.action(
            workflow, "RealHieroglyphKeyWorkflow.kt:129",
            FetchKeyAction(null, workflow, true, retryCount)
        )
      }
      // Handled exactly like Retry: a forced fetch with the count incremented.
      KeyFetchEvent.Refetch -> {
        val fetchKey = renderState as FetchKey
        val retryCount = fetchKey.retryCount + 1
        RenderActions.action(
            workflow, "RealHieroglyphKeyWorkflow.kt:129",
            FetchKeyAction(null, workflow, true, retryCount)
        )
      }
      is KeyFetchDenied -> {
        RenderActions.action(
            workflow, "RealHieroglyphKeyWorkflow.kt:155",
            KeyDeniedAction(
                output.uxHint,
                output.localizedTitle,
                output.localizedDescription
            )
        )
      }
      else -> {
        Unreachable.noWhenBranchMatched()
        null
      }
    }
  }
}
