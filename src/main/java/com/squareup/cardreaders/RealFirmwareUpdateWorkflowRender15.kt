/*
 * Wraps realFirmwareUpdateWorkflowRender15Action in a workflow action that restarts the manifest
 * request after a completion that asks for a recheck.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.action
import unnamed.RenderBuilder
import unnamed.FirmwareUpdateAction as WorkflowAction

internal class RealFirmwareUpdateWorkflowRender15(
  private val workflow: FirmwareUpdateWorkflow
) : (Unit) -> WorkflowAction {
  override fun invoke(it: Unit): WorkflowAction {
    return workflow.action("RealFirmwareUpdateWorkflow.kt:469") { realFirmwareUpdateWorkflowRender15Action(this as RenderBuilder) }
  }
}
