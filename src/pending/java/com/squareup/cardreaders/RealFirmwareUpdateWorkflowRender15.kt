package com.squareup.cardreaders

import unnamed.RenderActions
import unnamed.WorkflowAction

internal class RealFirmwareUpdateWorkflowRender15(
  private val workflow: RealFirmwareUpdateWorkflow
) : (Unit) -> WorkflowAction {
  override fun invoke(it: Unit): WorkflowAction {
    // No state change unless the state is FwupComplete with recheckFwup set.
    return RenderActions.stateAction(workflow, "RealFirmwareUpdateWorkflow.kt:469", realFirmwareUpdateWorkflowRender15Action)
  }
}
