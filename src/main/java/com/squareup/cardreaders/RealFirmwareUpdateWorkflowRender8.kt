/*
 * Maps each asset update result to a safeAction typed to UpdatingFirmware. Complete goes to
 * Render8Action1, Error to Render8Action2 and Success to Render8Action3.
 */
package com.squareup.cardreaders

import unnamed.AssetUpdateComplete
import unnamed.AssetUpdateError
import unnamed.AssetUpdateResult
import unnamed.AssetUpdateSuccess
import unnamed.RenderBuilder
import unnamed.Unreachable
import unnamed.UpdatingFirmware
import unnamed.FirmwareUpdateAction as WorkflowAction

internal class RealFirmwareUpdateWorkflowRender8(
  private val workflow: FirmwareUpdateWorkflow
) : (AssetUpdateResult) -> WorkflowAction {
  override fun invoke(result: AssetUpdateResult): WorkflowAction {
    val action: WorkflowAction
    // The types are checked in this order, and a result that matches none of them ends in
    // Unreachable.noWhenBranchMatched().
    if (result is AssetUpdateComplete) {
      action = workflow.safeAction<UpdatingFirmware>("") { st -> RealFirmwareUpdateWorkflowRender8Action1(result)(this as RenderBuilder, st) }
    } else if (result is AssetUpdateError) {
      // The Error and Success actions also receive the workflow because they write to its
      // assetStore.
      action = workflow.safeAction<UpdatingFirmware>("") { st -> RealFirmwareUpdateWorkflowRender8Action2(result, workflow)(this as RenderBuilder, st) }
    } else if (result is AssetUpdateSuccess) {
      action = workflow.safeAction<UpdatingFirmware>("") { st -> RealFirmwareUpdateWorkflowRender8Action3(workflow, result)(this as RenderBuilder, st) }
    } else {
      // noWhenBranchMatched() does not return, or action would be unassigned.
      Unreachable.noWhenBranchMatched()
    }
    return action
  }
}
