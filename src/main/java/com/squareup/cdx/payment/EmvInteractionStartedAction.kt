/*
 * Sends the prepared start message to the reader and replaces the state with a new
 * ConnectedReaderState for that reader, so its other fields take their constructor defaults.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.ConnectedReader
import unnamed.ConnectedReaderState
import unnamed.RenderBuilder

internal class EmvInteractionStartedAction(
  private val reader: ConnectedReader,
  private val emvInteraction: PaymentFeatureMessage
) : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    reader.onReaderInput(emvInteraction)
    builder.state = ConnectedReaderState(reader)
  }
}
