/*
 * Describes why a refund attempt failed in a way that can be retried. The reasons fall into two
 * sealed families: reader-side prompts and network or server failures. Every case is a data object
 * under a sealed parent, so a when over either family, or over the root, can be exhaustive without
 * an else branch.
 */
package com.squareup.sdk.mobilepayments.refund.engine

sealed class RefundRetryableErrorReason {
  sealed class RetryableReaderErrorReason : RefundRetryableErrorReason() {
    /**
     * None is a reader reason in its own right, so any exhaustive when on
     * RetryableReaderErrorReason must handle it alongside the real prompts.
     */
    data object None : RetryableReaderErrorReason()
    data object ReinsertCard : RetryableReaderErrorReason()
    data object RemoveCard : RetryableReaderErrorReason()
    data object SwipeAgain : RetryableReaderErrorReason()
    data object InsertCard : RetryableReaderErrorReason()
    data object InsertFromContactless : RetryableReaderErrorReason()
    data object RequestSwipeScheme : RetryableReaderErrorReason()
    data object RequestSwipeTechnical : RetryableReaderErrorReason()
    data object RequestTap : RetryableReaderErrorReason()
    data object ContactlessErrorTryAgain : RetryableReaderErrorReason()
    data object ContactlessErrorTryAnotherCard : RetryableReaderErrorReason()
    data object ContactlessUnlockPhoneToPay : RetryableReaderErrorReason()
    data object ContactlessPresentOnlyOne : RetryableReaderErrorReason()
    data object ContactlessSeePhone : RetryableReaderErrorReason()
    data object ContactlessLimitExceededInsertCard : RetryableReaderErrorReason()
    data object ContactlessCardLimitExceededTryAnotherCard : RetryableReaderErrorReason()
    data object IssuerRequestedPresentCardAgain : RetryableReaderErrorReason()
  }

  /**
   * NetworkError and ServerError are the only network cases, and neither carries any detail.
   */
  sealed class RetryableNetworkErrorReason : RefundRetryableErrorReason() {
    data object NetworkError : RetryableNetworkErrorReason()
    data object ServerError : RetryableNetworkErrorReason()
  }
}
