/*
 * Describes the two inputs the emoney workflow accepts: a balance check that carries a currency,
 * or a payment that carries an amount, an idempotency key and payment-engine properties. Both
 * carry a brand and optional extra auth details. Each subclass fixes its own request type.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties

/**
 * Props for the emoney workflow.
 */
internal sealed class EmoneyWorkflowProps {

  abstract val brandId: TmnBrandId
  /**
   * Each subclass sets this itself, so callers cannot pass in a request type that disagrees with
   * the subclass.
   */
  abstract val requestType: EmoneyRequestType
  /**
   * Untyped and nullable in both subclasses.
   */
  abstract val additionalAuthRequestDetails: Any?

  /**
   * Props for driving a check balance request.
   */
  data class EmoneyCheckBalanceProps(
    val currency: Currency,
    override val brandId: TmnBrandId,
    override val additionalAuthRequestDetails: Any?
  ): EmoneyWorkflowProps() {
    override val requestType: EmoneyRequestType = EmoneyRequestType.CHECK_BALANCE
  }

  /**
   * Props for driving a payment request.
   */
  data class EmoneyPaymentProcessingProps(
    val money: Money,
    override val brandId: TmnBrandId,
    val idempotencyKey: String,
    val createPaymentProps: PaymentEngineProperties.CreatePaymentProperties,
    override val additionalAuthRequestDetails: Any?
  ): EmoneyWorkflowProps() {
    override val requestType: EmoneyRequestType = EmoneyRequestType.PAYMENT_PROCESSING
  }
}
