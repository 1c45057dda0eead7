package com.squareup.cardreaders

import unnamed.RenderActions
import unnamed.WorkflowAction

internal class RealFirmwareUpdateWorkflowRender1(
  private val workflow: RealFirmwareUpdateWorkflow
) : (Unit) -> WorkflowAction {
  override fun invoke(it: Unit): WorkflowAction {
    // The action does nothing unless the current state is a ResultBase.
    return RenderActions.stateAction(workflow, "RealFirmwareUpdateWorkflow.kt:122", realFirmwareUpdateWorkflowRender1Action)
  }
}
