/*
 * Turns an UpdateProgress output into a safeAction typed to UpdatingFirmware. That action
 * recomputes the shown percentage through Render9Action and the asset store.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.UpdateProgress
import com.squareup.cardreader.ReaderMessage
import unnamed.RenderBuilder
import unnamed.UpdatingFirmware
import unnamed.FirmwareUpdateAction as WorkflowAction

internal class RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault3(
  private val workflow: FirmwareUpdateWorkflow
) : (ReaderMessage.ReaderOutput) -> WorkflowAction {
  override fun invoke(output: ReaderMessage.ReaderOutput): WorkflowAction {
    // The cast throws a ClassCastException for other output types.
    val progress: UpdateProgress = output as UpdateProgress
    return workflow.safeAction<UpdatingFirmware>("") { st -> RealFirmwareUpdateWorkflowRender9Action(workflow, progress)(this as RenderBuilder, st) }
  }
}
