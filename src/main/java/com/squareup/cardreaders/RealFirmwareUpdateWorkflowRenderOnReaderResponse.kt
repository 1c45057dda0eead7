/*
 * Reacts to reader output that is a firmware-update feature result. A successful
 * InitializeFirmwareUpdateFeature starts the manifest request through Render3Action; every other
 * result gives noAction.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.FirmwareUpdateResult
import com.squareup.cardreader.ReaderMessage
import com.squareup.workflow1.action
import unnamed.RenderBuilder
import unnamed.FirmwareUpdateAction as WorkflowAction

internal class RealFirmwareUpdateWorkflowRenderOnReaderResponse(
  private val workflow: FirmwareUpdateWorkflow
) : (ReaderMessage.ReaderOutput) -> WorkflowAction {
  override fun invoke(output: ReaderMessage.ReaderOutput): WorkflowAction {
    // The cast throws if the output is any other reader message type, so only feature results may
    // be routed here.
    val result: FirmwareUpdateResult = output as FirmwareUpdateResult
    if (result.message == FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature && result.firmwareFeatureResult === FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success) {
      return workflow.action("RealFirmwareUpdateWorkflow.kt:154") { realFirmwareUpdateWorkflowRender3Action(this as RenderBuilder) }
    }
    return WorkflowAction.noAction()
  }
}
