package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.workflow1.StatefulWorkflow
import unnamed.EventKey
import unnamed.RenderActions
import unnamed.WorkflowAction
import unnamed.WorkflowEventHandler

internal class RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault3(
  private val workflow: RealFirmwareUpdateWorkflow
) : (ReaderMessage.ReaderOutput) -> WorkflowAction {
  override fun invoke(output: ReaderMessage.ReaderOutput): WorkflowAction {
    val progress: FirmwareUpdateFeatureOutput.UpdateProgress = output as FirmwareUpdateFeatureOutput.UpdateProgress
    // Each progress update rebuilds AssetUpdatingState with a recomputed progress value. See
    // Render9Action for how the percentage is combined with the current asset.
    return RenderActions.eventAction(workflow, EventKey(14), WorkflowEventHandler(RealFirmwareUpdateWorkflowRender9Action(workflow, progress), StatefulWorkflow.Companion, 29))
  }
}
