/*
 * Moves a payment from server authorization to completing EMV authorization on the reader. It
 * carries over the interaction, the input method and the create-payment result, and emits events
 * for a verification challenge and for loss of cancelability.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvAuthorization
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import unnamed.RenderBuilder

internal class SendPaymentAuthToCardreader(
  private val createPaymentResult: CreatePaymentResult,
) : (RenderBuilder, AuthorizingWithServer) -> Unit {
  override fun invoke(
    builder: RenderBuilder,
    authorizing: AuthorizingWithServer
  ): Unit = with(builder) {

    // Report a received verification challenge.
    if (createPaymentResult is CreatePaymentResult.PaymentFailure.VerificationRequired) {
      setOutput(EmvWorkflowOutput.Event.ScaChallengeReceived(createPaymentResult.authResponse))
    }

    // isChip is true only for InputMethod.CHIP, and the raw input method is passed alongside it.
    val isChip = authorizing.createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP
    state = CompletingEmvAuthorization(
        authorizing.emvPaymentInteraction,
        isChip,
        authorizing.createPaymentParameters.sourceData.inputMethod,
        createPaymentResult,
    )

    // This event depends on the authorizing state's flag, read from the argument, so it is
    // unaffected by the state replacement above.
    if (authorizing.isCancelable) {
      setOutput(EmvWorkflowOutput.Event.PaymentNoLongerCancelable)
    }
  }
}
