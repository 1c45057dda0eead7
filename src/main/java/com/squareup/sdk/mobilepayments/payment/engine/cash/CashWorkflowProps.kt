/*
 * Carries the inputs to the cash payment workflow in two variants: one with cash source data
 * already supplied, and one with only the create-payment properties. The shared getters read the
 * total, offline flag, idempotency key provider and auth request details from those wrapped
 * properties.
 */
package com.squareup.sdk.mobilepayments.payment.engine.cash

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData

internal sealed class CashWorkflowProps {
  /**
   * Each variant supplies this value, and every getter below reads from it on each access rather
   * than storing a copy.
   */
  abstract val createPaymentProperties: PaymentEngineProperties.CreatePaymentProperties

  val totalMoney: Money
    get() = createPaymentProperties.paymentParameters.totalMoney()

  val processOffline
    get() = createPaymentProperties.processOffline

  val idempotencyKeyProvider
    get() = createPaymentProperties.idempotencyKeyProvider

  val additionalAuthRequestDetails
    get() = createPaymentProperties.firstPartyParameters?.additionalAuthRequestDetails

  data class AuthorizeCashPayment(
    val sourceData: PaymentSourceData.CashSourceData,
    override val createPaymentProperties: PaymentEngineProperties.CreatePaymentProperties
  ) : CashWorkflowProps()

  data class CollectAndAuthorizeCashPayment(
    override val createPaymentProperties: PaymentEngineProperties.CreatePaymentProperties
  ) : CashWorkflowProps()
}
