package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.ReaderMessage

/**
 * Sends the given reader input, if there is one, to the reader.
 */
internal class RealFirmwareUpdateWorkflowOnReaderResponse1(
  private val message: ReaderMessage.ReaderInput?,
  private val workflow: FirmwareUpdateWorkflow
) : () -> Unit {
  /**
   * A null message sends nothing. The cast throws if the reader is not a CardreaderMessenger.
   */
  override fun invoke() {
    message?.let {
      (workflow.reader as CardreaderMessenger).send(it)
    }
  }
}
