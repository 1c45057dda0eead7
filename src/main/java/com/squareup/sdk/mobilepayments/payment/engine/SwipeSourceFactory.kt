/*
 * Builds swipe payment source data from a swipe reading, adding the fallback type carried by the
 * EMV workflow output.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import unnamed.EmvSwipeSource

internal class SwipeSourceFactory(
  private val swipe: EmvSwipeSource,
  private val output: EmvWorkflowOutput,
) : () -> PaymentSourceData.CardPaymentSourceData.SwipeSourceData {
  /**
   * The output must be EbtSecureTouchRequired; any other output makes the cast throw
   * ClassCastException when invoked.
   */
  override fun invoke() = PaymentSourceData.CardPaymentSourceData.SwipeSourceData(
    swipe.cardDescription,
    swipe.cardBytes,
    (output as EmvWorkflowOutput.Result.EbtSecureTouchRequired).fallbackType,
    swipe.readerType,
  )
}
