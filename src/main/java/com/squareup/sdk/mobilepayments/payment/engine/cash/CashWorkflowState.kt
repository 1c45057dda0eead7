/*
 * Models the steps of the cash payment workflow: collecting cash, authorizing with built
 * create-payment parameters, and waiting to retry after a retryable network error. Each state is a
 * MarketStackLayer whose log string is its class simple name plus its hash code. The two
 * authorization states append the idempotency key to that string.
 */
package com.squareup.sdk.mobilepayments.payment.engine.cash

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import unnamed.MarketStackLayer
import unnamed.PaymentInfo

/**
 * States of the cash payment workflow.
 */
internal sealed class CashWorkflowState : MarketStackLayer {
  override fun toLogString(): String = "${javaClass.simpleName}@${hashCode()}"

  /**
   * This makes toString return the log string instead of a field dump.
   */
  override fun toString(): String = toLogString()

  data object CollectingCash : CashWorkflowState()

  data class AuthorizingCash(
    val createPaymentParams: CreatePaymentParameters
  ) : CashWorkflowState() {
    val changeBackMoney: Money
      get() = (createPaymentParams.sourceData as PaymentSourceData.CashSourceData).changeBackMoney

    override fun toLogString(): String =
      super.toLogString() + ", idempotencyKey=" + createPaymentParams.idempotencyKey
  }

  data class AwaitingCashAuthorizationRetry(
    val reason: RetryableErrorReason.RetryableNetworkErrorReason,
    val createPaymentParams: CreatePaymentParameters,
    val authResponse: PaymentInfo? = null
  ) : CashWorkflowState() {
    override fun toLogString(): String =
      super.toLogString() + ", idempotencyKey=" + createPaymentParams.idempotencyKey
  }
}
