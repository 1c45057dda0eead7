/*
 * Swaps the reader held in the Cancelling state for a newly reported one, keeping the source id of
 * the pending cancel.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.ConnectedReader
import unnamed.Cancelling
import unnamed.RenderBuilder

internal class CancellingReaderChangedAction(
  private val reader: ConnectedReader
) : (RenderBuilder, Cancelling) -> Unit {
  override fun invoke(builder: RenderBuilder, cancelling: Cancelling) {
    builder.state = Cancelling(reader, cancelling.sourceId)
  }
}
