/*
 * Models why a payment attempt failed in a way that can be retried, split into sealed groups for
 * card-reader problems and network problems. Singleton cases are data objects, while the swipe and
 * QR cases carry a value describing the failure. All cases share one log form built from the
 * runtime class name.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.qrcode.QrCodeError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import unnamed.MarketStackLayer

internal sealed class RetryableErrorReason : MarketStackLayer {

  /**
   * Reader-side reasons; the QR scan case also belongs to this group.
   */
  sealed class RetryableReaderErrorReason : RetryableErrorReason() {
    data object ContactlessLimitExceededInsert : RetryableReaderErrorReason()
    data object ContactlessLimitExceededTryAgain : RetryableReaderErrorReason()
    data object ContactlessOnlyOneCard : RetryableReaderErrorReason()
    data object ContactlessPresentAnotherCard : RetryableReaderErrorReason()
    data object ContactlessPresentCardAgain : RetryableReaderErrorReason()
    data object ContactlessRequestInsertion : RetryableReaderErrorReason()
    data object ContactlessSeePhoneForInstructions : RetryableReaderErrorReason()
    data object ContactlessUnlockPhone : RetryableReaderErrorReason()
    data object CardLeftInReaderRequestReinsertion : RetryableReaderErrorReason()
    data object CardRemovedBeforeAuth : RetryableReaderErrorReason()
    data object EmbeddedCardReaderLimitExceeded : RetryableReaderErrorReason()
    /**
     * The fallback type stays on the instance but does not appear in the log string.
     */
    data class FailedSwipe(val fallbackType: CreatePaymentParameters.FallbackType) :
        RetryableReaderErrorReason()

    data object InsertionRequired : RetryableReaderErrorReason()
    /**
     * Wraps the QR error; logging shows only the wrapper's class name.
     */
    data class QrScanRetryableErrorReason(val reason: QrCodeError) : RetryableReaderErrorReason()
    data object RequestFallbackSwipeScheme : RetryableReaderErrorReason()
    data object RequestFallbackSwipeTechnical : RetryableReaderErrorReason()
    data object RequestReinsertion : RetryableReaderErrorReason()
    data object RequestTapFromInsert : RetryableReaderErrorReason()
    data object RequestTechnicalFallbackButNoSwipeReaderAvailable : RetryableReaderErrorReason()
  }

  /**
   * Server and connectivity failures.
   */
  sealed class RetryableNetworkErrorReason : RetryableErrorReason() {
    data object ServerError : RetryableNetworkErrorReason()
    data object NetworkError : RetryableNetworkErrorReason()
  }

  /**
   * The simple name of the concrete subclass is used, so ContactlessUnlockPhone logs as
   * "ContactlessUnlockPhone", and field values of data classes are left out.
   */
  override fun toLogString(): String {
    return javaClass.simpleName
  }
}
