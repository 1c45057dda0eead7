package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import unnamed.EventKey
import unnamed.ReceivedManifestWithVersion
import unnamed.RenderActions
import unnamed.WorkflowAction
import unnamed.WorkflowEventHandler

internal class RealFirmwareUpdateWorkflowRender5(
  private val workflow: RealFirmwareUpdateWorkflow
) : (ReceivedManifestWithVersion) -> WorkflowAction {
  override fun invoke(received: ReceivedManifestWithVersion): WorkflowAction {
    // A manifest received from the reader moves RequestingManifest to SendingManifestToServer.
    return RenderActions.eventAction(workflow, EventKey(6), WorkflowEventHandler(RealFirmwareUpdateWorkflowRender5Action(received), StatefulWorkflow.Companion, 21))
  }
}
