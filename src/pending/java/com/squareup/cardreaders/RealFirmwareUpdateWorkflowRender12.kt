package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import unnamed.EventKey
import unnamed.RenderActions
import unnamed.WorkflowAction
import unnamed.WorkflowEventHandler

internal class RealFirmwareUpdateWorkflowRender12(
  private val workflow: RealFirmwareUpdateWorkflow
) : (Unit) -> WorkflowAction {
  override fun invoke(it: Unit): WorkflowAction {
    // Turns a reboot-wait timeout into FirmwareUpdateFailed through Render12Action.
    val action: WorkflowAction = RenderActions.eventAction(workflow, EventKey(4), WorkflowEventHandler(realFirmwareUpdateWorkflowRender12Action, StatefulWorkflow.Companion, 19))
    return action
  }
}
