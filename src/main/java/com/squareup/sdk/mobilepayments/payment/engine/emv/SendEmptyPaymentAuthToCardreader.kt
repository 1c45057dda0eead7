/*
 * Moves a payment that is processing a chip card or waiting for a card straight to offline EMV
 * completion. The card source data is built from the reader's own auth request rather than from a
 * server response.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvOffline
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ContactlessSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.DipSourceData
import unnamed.EmvAuthRequest
import unnamed.RenderBuilder

internal class SendEmptyPaymentAuthToCardreader(
    private val emvAuthRequest: EmvAuthRequest,
    private val emvActionFactory: EmvActionFactory
) : (RenderBuilder, InPayment) -> Unit {

  override fun invoke(builder: RenderBuilder, inPayment: InPayment): Unit = with(builder) {
    // Allow empty payment authorizations in ProcessingChipCard or WaitingForCard states.
    if (state is ProcessingChipCard || state is WaitingForCard) {
      val contactless = emvAuthRequest.isContactless
      // The shared secret is turned into bytes and passed as the second argument to whichever
      // source-data variant is built.
      val arpc = emvAuthRequest.sharedSecret.toByteArray()

      val description = emvAuthRequest.cardDescription
      // Only the contactless flag picks the variant; both get the same description, bytes, reader
      // type and EBT account type from the factory.
      val cardPaymentSourceData = if (contactless) {
        ContactlessSourceData(
            description,
            arpc,
            emvAuthRequest.cardreaderType,
            emvActionFactory.getEbtAccountType(emvAuthRequest)
        )
      } else {
        DipSourceData(
            description,
            arpc,
            emvAuthRequest.cardreaderType,
            emvActionFactory.getEbtAccountType(emvAuthRequest)
        )
      }

      // The interaction comes from the inPayment argument, while the new state replaces the
      // builder's state.
      state = CompletingEmvOffline(inPayment.emvPaymentInteraction, cardPaymentSourceData)
    }
  }
}
