/*
 * Wraps realFirmwareUpdateWorkflowRender1Action in a workflow action; invoking it with Unit moves
 * a ResultBase state to SendingManifestToServer.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.action
import unnamed.RenderBuilder
import unnamed.FirmwareUpdateAction as WorkflowAction

internal class RealFirmwareUpdateWorkflowRender1(
  private val workflow: FirmwareUpdateWorkflow
) : (Unit) -> WorkflowAction {
  override fun invoke(it: Unit): WorkflowAction {
    return workflow.action("RealFirmwareUpdateWorkflow.kt:122") { realFirmwareUpdateWorkflowRender1Action(this as RenderBuilder) }
  }
}
