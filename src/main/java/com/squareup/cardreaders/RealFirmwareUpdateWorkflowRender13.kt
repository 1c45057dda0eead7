/*
 * Wraps realFirmwareUpdateWorkflowRender13Action in a safeAction typed to UpdateFinishedState,
 * which marks the update complete when it runs.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.UpdateFinishedState
import unnamed.FirmwareUpdateAction as WorkflowAction

internal class RealFirmwareUpdateWorkflowRender13(
  private val workflow: FirmwareUpdateWorkflow
) : (Unit) -> WorkflowAction {
  override fun invoke(it: Unit): WorkflowAction {
    return workflow.safeAction<UpdateFinishedState>("") { st -> realFirmwareUpdateWorkflowRender13Action(this as RenderBuilder, st) }
  }
}
