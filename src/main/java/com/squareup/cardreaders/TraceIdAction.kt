/*
 * Turns a trace id change event into a named action on ReaderEventWorkflow, which TraceIdHandler
 * applies to the reader state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnTraceIdChanged
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class TraceIdAction(
  private val workflow: ReaderEventWorkflow
) : (OnTraceIdChanged) -> WorkflowAction<Any?, Any?, Any?> {

  override fun invoke(traceId: OnTraceIdChanged) = workflow.action(
      "ReaderEventWorkflow.kt:88",
      TraceIdHandler(traceId)
  )
}
