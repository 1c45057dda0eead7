/*
 * Lists the reasons a refund can end fatally, as a closed set that a `when` can cover
 * exhaustively. Most reasons are singletons with no data; one also carries the reader's
 * termination details.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cdx.payment.PaymentInteractionEvent

/**
 * Sealed, so each new subtype makes every exhaustive `when` over this type stop compiling until it
 * handles the case.
 */
internal sealed class RefundFatalErrorReason {
  data object Declined : RefundFatalErrorReason()
  data object RefundCanceledByReader : RefundFatalErrorReason()
  data object IllegalEbtCardEntry : RefundFatalErrorReason()
  data object NoReadersAvailable: RefundFatalErrorReason()
  /**
   * As a data class, two instances are equal only when both fields match; cardAction may be null.
   */
  data class TerminatedByReader(
    val terminatedReason: PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason,
    val cardAction: PaymentFeatureOutput.CardAction?
  ) : RefundFatalErrorReason()
  data object UnexpectedCard : RefundFatalErrorReason()
  data object UnexpectedReaderMessage : RefundFatalErrorReason()
  data object InvalidHieroglyphKey : RefundFatalErrorReason()
  data object EbtKeyFetchServerDenied : RefundFatalErrorReason()
  data object EbtMaxKeyFetchServerErrors : RefundFatalErrorReason()
  data object EbtMaxSwipeFailures : RefundFatalErrorReason()
  data object FeatureNotActivated : RefundFatalErrorReason()
  data object SdkInternalError : RefundFatalErrorReason()
  data object InvalidRequestError : RefundFatalErrorReason()
}
