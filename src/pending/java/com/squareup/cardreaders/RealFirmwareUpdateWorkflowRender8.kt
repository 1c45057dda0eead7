package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import unnamed.AssetUpdateComplete
import unnamed.AssetUpdateError
import unnamed.AssetUpdateResult
import unnamed.AssetUpdateSuccess
import unnamed.EventKey
import unnamed.RenderActions
import unnamed.Unreachable
import unnamed.WorkflowAction
import unnamed.WorkflowEventHandler

internal class RealFirmwareUpdateWorkflowRender8(
  private val workflow: RealFirmwareUpdateWorkflow
) : (AssetUpdateResult) -> WorkflowAction {
  /**
   * Routes each worker result. Complete finishes. Error fails, or waits for reboot on a duplicate.
   * Success advances progress and may wait for reboot.
   */
  override fun invoke(result: AssetUpdateResult): WorkflowAction {
    val action: WorkflowAction
    if (result is AssetUpdateComplete) {
      action = RenderActions.eventAction(workflow, EventKey(10), WorkflowEventHandler(RealFirmwareUpdateWorkflowRender8Action1(result), StatefulWorkflow.Companion, 25))
    } else if (result is AssetUpdateError) {
      action = RenderActions.eventAction(workflow, EventKey(11), WorkflowEventHandler(RealFirmwareUpdateWorkflowRender8Action2(result, workflow), StatefulWorkflow.Companion, 26))
    } else if (result is AssetUpdateSuccess) {
      action = RenderActions.eventAction(workflow, EventKey(12), WorkflowEventHandler(RealFirmwareUpdateWorkflowRender8Action3(workflow, result), StatefulWorkflow.Companion, 27))
    } else {
      // noWhenBranchMatched() does not return, or action would be unassigned.
      Unreachable.noWhenBranchMatched()
    }
    return action
  }
}
