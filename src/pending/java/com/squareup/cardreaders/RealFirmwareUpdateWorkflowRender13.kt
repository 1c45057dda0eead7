package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import unnamed.EventKey
import unnamed.RenderActions
import unnamed.WorkflowAction
import unnamed.WorkflowEventHandler

internal class RealFirmwareUpdateWorkflowRender13(
  private val workflow: RealFirmwareUpdateWorkflow
) : (Unit) -> WorkflowAction {
  override fun invoke(it: Unit): WorkflowAction {
    // Completes a finished update as FwupComplete through Render13Action.
    return RenderActions.eventAction(workflow, EventKey(5), WorkflowEventHandler(realFirmwareUpdateWorkflowRender13Action, StatefulWorkflow.Companion, 20))
  }
}
