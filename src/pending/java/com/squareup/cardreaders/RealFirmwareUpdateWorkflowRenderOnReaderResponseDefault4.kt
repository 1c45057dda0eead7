package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.workflow1.StatefulWorkflow
import unnamed.EventKey
import unnamed.ReactionHandler
import unnamed.RenderActions
import unnamed.WorkflowAction

internal class RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault4(
  private val workflow: RealFirmwareUpdateWorkflow
) : (ReaderMessage.ReaderOutput) -> WorkflowAction {
  override fun invoke(output: ReaderMessage.ReaderOutput): WorkflowAction {
    val result: FirmwareUpdateFeatureOutput.FirmwareUpdateResult = output as FirmwareUpdateFeatureOutput.FirmwareUpdateResult
    // This uses a ReactionHandler, not a WorkflowEventHandler. Only a non-success Update result
    // changes state, to FirmwareUpdateFailed.
    return RenderActions.eventAction(workflow, EventKey(15), ReactionHandler(RealFirmwareUpdateWorkflowRender10Action(result), StatefulWorkflow.Companion, 0))
  }
}
