package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnTraceIdChanged
import unnamed.RenderActions
import unnamed.StateAction

/**
 * Builds one action per trace-id change, capturing that change.
 */
internal class TraceIdAction(
  private val workflow: ReaderEventWorkflow
) : (OnTraceIdChanged) -> StateAction {

  /**
   * The string is only the action's name; TraceIdHandler applies the change.
   */
  override fun invoke(traceId: OnTraceIdChanged) = RenderActions.action(
      workflow,
      "ReaderEventWorkflow.kt:88",
      TraceIdHandler(traceId)
  )
}
