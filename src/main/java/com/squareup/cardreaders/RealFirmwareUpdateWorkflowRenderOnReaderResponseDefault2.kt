/*
 * Accepts an UpdateProgress output and ignores it by returning noAction; the cast still throws for
 * any other output type.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.UpdateProgress
import com.squareup.cardreader.ReaderMessage
import unnamed.WorkflowAction

internal class RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault2 : (ReaderMessage.ReaderOutput) -> WorkflowAction {
  override fun invoke(output: ReaderMessage.ReaderOutput): WorkflowAction {
    val progress: UpdateProgress = output as UpdateProgress
    // noop
    return WorkflowAction.noAction()
  }
}
