/*
 * Turns a timed response, which may be null, into a named action on PendingUpdateWorkflow built
 * through safeAction for PendingUpdateAction. The action's body casts its receiver to
 * RenderBuilder and passes it, with the current PendingUpdateAction, to a new
 * PendingUpdateResponseHandler, which sets the resulting state.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import unnamed.PendingUpdateAction
import unnamed.PendingUpdateProps
import unnamed.PendingUpdateStatus
import unnamed.RenderBuilder
import unnamed.TimedResponse

internal class PendingUpdateResponseAction(
  private val workflow: PendingUpdateWorkflow
) : (TimedResponse?) -> WorkflowAction<PendingUpdateProps, PendingUpdateStatus, Any> {

  override fun invoke(response: TimedResponse?) = workflow.safeAction<PendingUpdateAction>(
      "pending-update-response"
  ) { PendingUpdateResponseHandler(workflow, response)(this as RenderBuilder, it) }
}
