/*
 * Sends a cancel-payment message tagged with the source id to the current reader, then moves to
 * Cancelling; with no reader it changes nothing.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import unnamed.Cancelling
import unnamed.RenderBuilder
import unnamed.CardReaderState

internal class CancelPaymentAction(
  private val sourceId: String
) : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    val reader = (builder.state as CardReaderState).reader ?: return
    reader.onReaderInput(PaymentFeatureMessage.CancelPayment(sourceId))
    builder.state = Cancelling(reader, sourceId)
  }
}
