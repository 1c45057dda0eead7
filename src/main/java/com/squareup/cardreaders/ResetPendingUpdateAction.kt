package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import unnamed.PendingUpdateProps
import unnamed.PendingUpdateStatus
import unnamed.PreferredTimeChanged
import unnamed.RenderBuilder

/**
 * Builds the reset action for PendingUpdateWorkflow; the worker's output it takes is not read.
 */
internal class ResetPendingUpdateAction(
  private val workflow: PendingUpdateWorkflow
) : (Any?) -> WorkflowAction<PendingUpdateProps, PendingUpdateStatus, Any> {
  /**
   * One stateless handler object is shared by every reset, so nothing is captured per call.
   */
  override fun invoke(it: Any?) = workflow.safeAction<PreferredTimeChanged>(
      "preferred-time-sent"
  ) { ResetPendingUpdateHandler(this as RenderBuilder, it) }
}
