/*
 * Emits an EmvPaymentSuccess result carrying the authorization response, reader type and signature
 * flag. It does so only while the payment is being completed with the server, EMV tags are being
 * sent to the server, or EMV authorization is being completed. In every other state it does
 * nothing.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import unnamed.AuthorizationSuccess
import unnamed.RenderBuilder

internal class ApprovePaymentUpdate(
  private val authResponse: AuthorizationSuccess,
  private val readerType: CardreaderType,
  private val readerRequestsSignature: Boolean
) : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    when (builder.state as EmvWorkflowState) {
      is InPayment.CompletingPaymentWithServer,
      is InPayment.SendingEmvTagsToServer,
      is InPayment.CompletingEmvAuthorization ->
        builder.setOutput(
          EmvWorkflowOutput.Result.EmvPaymentSuccess(
            authResponse,
            readerType,
            readerRequestsSignature
          )
        )
      else -> return
    }
  }
}
