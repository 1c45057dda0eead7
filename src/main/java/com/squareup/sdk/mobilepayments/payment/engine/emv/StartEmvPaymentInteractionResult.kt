/*
 * Reports the outcome of starting an EMV payment interaction: either the ReaderController that
 * drives it, or a fatal error reason.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import unnamed.ReaderController

internal sealed class StartEmvPaymentInteractionResult {
  data class Success(val emvPaymentInteraction: ReaderController) :
    StartEmvPaymentInteractionResult()

  data class Failure(val fatalErrorReason: FatalErrorReason) : StartEmvPaymentInteractionResult()
}
