package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import shadow.com.squareup.Card
import unnamed.EmvSwipeSource

internal sealed class RefundEngineState {

  /**
   * State in which the data for the refunds is being collected.
   */
  data class CollectingRefundDestinationData(
    val destinations: List<RefundDestination>,
    val ebtSwipeFromEmv: EmvSwipeSource? = null,
  ) : RefundEngineState()

  /**
   * A wrapper for the refund parameters, with an optional payment method destination id.
   */
  data class RefundDestination(
    val apiParams: RefundParameters,
    val destinationId: String?
  ) {
    /**
     * Only card-present refunds wait for a destination id; cash, other and card-not-present
     * refunds count as collected at once. The when is used as a value, so it must cover every
     * RefundType.
     */
    val isCollected: Boolean
      get() = when (apiParams.refundType) {
        RefundType.CASH -> true
        RefundType.OTHER -> true
        RefundType.CARD_PRESENT -> destinationId != null
        RefundType.CARD_NOT_PRESENT -> true
      }
    /**
     * Both conditions must hold: an EBT brand without an EBT account type is not treated as EBT.
     */
    val isEbt: Boolean get() = apiParams.ebtAccountType != null && apiParams.brand == Card.Brand.EBT
  }

  /**
   * After the data collection for the refunds has been completed, we start processing those with the server.
   */
  data class ProcessingRefundsWithServer(
    val destinations: List<RefundDestination>,
  ) : RefundEngineState() {
    override fun toString(): String = "ProcessingRefundsWithServer(destinations=$destinations)"
  }

  /**
   * After the request has been processed by the server: the approved refunds, keyed by payment id.
   */
  data class RefundApproved(
    val refunds: Map<String, PaymentRefund>
  ) : RefundEngineState() {
    override fun toString(): String {
      // Prints only each refund's id and status per payment id, e.g.
      // "[payment_id=p1->refund_id=r1, status=…]", instead of the whole PaymentRefund.
      return "RefundApproved(${refunds.map { "payment_id=${it.key}->refund_id=${it.value.id}, status=${it.value.status}" }})"
    }
  }

  /**
   * Keeps the last known state before the retryable error, so it could be transitioned into as soon as the
   * recovery action is received.
   */
  data class RetryableNetworkError(
    val reason: RefundRetryableErrorReason.RetryableNetworkErrorReason,
    val previousState: RefundEngineState
  ) : RefundEngineState()

  /**
   * The refund was rejected for the given fatal reason.
   */
  data class RefundFailed(
    val reason: RefundFatalErrorReason
  ) : RefundEngineState()
}
