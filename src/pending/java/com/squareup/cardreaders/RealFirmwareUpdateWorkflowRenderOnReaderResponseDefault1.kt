package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.workflow1.StatefulWorkflow
import unnamed.EventKey
import unnamed.RenderActions
import unnamed.WorkflowAction
import unnamed.WorkflowEventHandler

internal class RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault1(
  private val workflow: RealFirmwareUpdateWorkflow
) : (ReaderMessage.ReaderOutput) -> WorkflowAction {
  override fun invoke(output: ReaderMessage.ReaderOutput): WorkflowAction {
    val changes: FirmwareUpdateFeatureOutput.OnFirmwareUpdateTmsCountryChanges = output as FirmwareUpdateFeatureOutput.OnFirmwareUpdateTmsCountryChanges
    // A TMS country change goes to Render4Action. It keeps the firmware version and replaces the
    // country code in RequestingManifest.
    return RenderActions.eventAction(workflow, EventKey(13), WorkflowEventHandler(RealFirmwareUpdateWorkflowRender4Action(changes), StatefulWorkflow.Companion, 28))
  }
}
