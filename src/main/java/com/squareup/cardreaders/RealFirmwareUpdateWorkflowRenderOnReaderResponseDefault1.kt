/*
 * Turns a country-change message from the reader into a safeAction typed to RequestingManifest,
 * which stores the new country through Render4Action.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.OnFirmwareUpdateTmsCountryChanges
import com.squareup.cardreader.ReaderMessage
import unnamed.RenderBuilder
import unnamed.RequestingManifest
import unnamed.FirmwareUpdateAction as WorkflowAction

internal class RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault1(
  private val workflow: FirmwareUpdateWorkflow
) : (ReaderMessage.ReaderOutput) -> WorkflowAction {
  override fun invoke(output: ReaderMessage.ReaderOutput): WorkflowAction {
    // The cast throws a ClassCastException for any other output type, so only country-change
    // messages may be passed in.
    val changes: OnFirmwareUpdateTmsCountryChanges = output as OnFirmwareUpdateTmsCountryChanges
    return workflow.safeAction<RequestingManifest>("") { st -> RealFirmwareUpdateWorkflowRender4Action(changes)(this as RenderBuilder, st) }
  }
}
