/*
 * Turns a reader error event into a named action on ReaderEventWorkflow, whose state update is
 * done by ReaderErrorHandler.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SystemFeatureOutput.ReaderErrorReceived
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class ReaderErrorAction(
  private val workflow: ReaderEventWorkflow
) : (ReaderErrorReceived) -> WorkflowAction<Any?, Any?, Any?> {

  override fun invoke(error: ReaderErrorReceived) = workflow.action(
      "ReaderEventWorkflow.kt:69",
      ReaderErrorHandler(error)
  )
}
