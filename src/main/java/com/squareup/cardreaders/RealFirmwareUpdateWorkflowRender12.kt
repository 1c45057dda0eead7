/*
 * Builds a safeAction typed to WaitingForRebootState that applies
 * realFirmwareUpdateWorkflowRender12Action, turning the reboot wait into a timeout failure.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.WaitingForRebootState
import unnamed.FirmwareUpdateAction as WorkflowAction

internal class RealFirmwareUpdateWorkflowRender12(
  private val workflow: FirmwareUpdateWorkflow
) : (Unit) -> WorkflowAction {
  override fun invoke(it: Unit): WorkflowAction {
    val action: WorkflowAction = workflow.safeAction<WaitingForRebootState>("") { st -> realFirmwareUpdateWorkflowRender12Action(this as RenderBuilder, st) }
    return action
  }
}
