package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateResult
import com.squareup.cardreader.ReaderMessage
import unnamed.RenderBuilder
import unnamed.UpdatingFirmware
import unnamed.FirmwareUpdateAction as WorkflowAction

internal class RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault4(
  private val workflow: FirmwareUpdateWorkflow
) : (ReaderMessage.ReaderOutput) -> WorkflowAction {
  override fun invoke(output: ReaderMessage.ReaderOutput): WorkflowAction {
    val result: FirmwareUpdateResult = output as FirmwareUpdateResult
    // This runs on the updating state only. Only a non-success Update result
    // changes state, to FirmwareUpdateFailed.
    return workflow.safeAction<UpdatingFirmware>("") { st -> RealFirmwareUpdateWorkflowRender10Action(result)(this as RenderBuilder, st) }
  }
}
