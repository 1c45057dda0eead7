package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.ReaderMessage
import unnamed.RenderActions
import unnamed.WorkflowAction

/**
 * Only a successful InitializeFirmwareUpdateFeature result moves the state to RequestingManifest
 * with no version or country. Every other result is ignored.
 */
internal class RealFirmwareUpdateWorkflowRenderOnReaderResponse(
  private val workflow: RealFirmwareUpdateWorkflow
) : (ReaderMessage.ReaderOutput) -> WorkflowAction {
  override fun invoke(output: ReaderMessage.ReaderOutput): WorkflowAction {
    // The cast throws on any other reader output type.
    val result: FirmwareUpdateFeatureOutput.FirmwareUpdateResult = output as FirmwareUpdateFeatureOutput.FirmwareUpdateResult
    if (result.message == FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature && result.firmwareFeatureResult === FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success) {
      return RenderActions.stateAction(workflow, "RealFirmwareUpdateWorkflow.kt:154", realFirmwareUpdateWorkflowRender3Action)
    }
    return WorkflowAction.noAction
  }
}
