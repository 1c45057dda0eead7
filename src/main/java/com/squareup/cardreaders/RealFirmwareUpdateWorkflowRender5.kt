/*
 * Given a manifest received together with its version, builds a safeAction typed to
 * RequestingManifest that moves on to sending that manifest to the server.
 */
package com.squareup.cardreaders

import unnamed.ReceivedManifestWithVersion
import unnamed.RenderBuilder
import unnamed.RequestingManifest
import unnamed.FirmwareUpdateAction as WorkflowAction

internal class RealFirmwareUpdateWorkflowRender5(
  private val workflow: FirmwareUpdateWorkflow
) : (ReceivedManifestWithVersion) -> WorkflowAction {
  override fun invoke(received: ReceivedManifestWithVersion): WorkflowAction {
    return workflow.safeAction<RequestingManifest>("") { st -> RealFirmwareUpdateWorkflowRender5Action(received)(this as RenderBuilder, st) }
  }
}
