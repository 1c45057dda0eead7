/*
 * Dagger factory for RealEmoneyWorkflow. create wraps the seven dependency providers; each get
 * resolves every provider and passes the values to newInstance, which calls the constructor in the
 * same parameter order. No instance is cached here, so any scoping has to come from the component
 * that uses this factory.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingWorkflow
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import unnamed.CardreaderPayments
import unnamed.PaymentService

/**
 * The private constructor makes create the only way to build a factory; the providers are held,
 * not resolved, until get runs.
 */
internal class RealEmoneyWorkflow_Factory private constructor(
  private val emoneyCheckBalanceWorkflow: Provider<EmoneyCheckBalanceWorkflow>,
  private val emoneyPaymentProcessingWorkflow: Provider<EmoneyPaymentProcessingWorkflow>,
  private val readerMessenger: Provider<CardreaderPayments>,
  private val paymentService: Provider<PaymentService>,
  private val base64Encoder: Provider<Base64Encoder>,
  private val requestFactory: Provider<CreatePaymentRequestFactory>,
  private val dateTimeFormat: Provider<DateTimeFormat>
) : Factory<RealEmoneyWorkflow> {
  /**
   * Resolves every provider on each call, so each call builds a new RealEmoneyWorkflow with its
   * own PaymentServiceClient. Whether the dependencies are shared depends on their providers.
   */
  public override fun `get`(): RealEmoneyWorkflow =
      newInstance(emoneyCheckBalanceWorkflow.`get`(), emoneyPaymentProcessingWorkflow.`get`(),
      readerMessenger.`get`(), paymentService.`get`(), base64Encoder.`get`(),
      requestFactory.`get`(), dateTimeFormat.`get`())

  public companion object {
    // Static so that Java callers reach it without going through Companion. Argument order must
    // match the constructor's.
    @JvmStatic
    public fun create(
      emoneyCheckBalanceWorkflow: Provider<EmoneyCheckBalanceWorkflow>,
      emoneyPaymentProcessingWorkflow: Provider<EmoneyPaymentProcessingWorkflow>,
      readerMessenger: Provider<CardreaderPayments>,
      paymentService: Provider<PaymentService>,
      base64Encoder: Provider<Base64Encoder>,
      requestFactory: Provider<CreatePaymentRequestFactory>,
      dateTimeFormat: Provider<DateTimeFormat>
    ): RealEmoneyWorkflow_Factory = RealEmoneyWorkflow_Factory(emoneyCheckBalanceWorkflow,
        emoneyPaymentProcessingWorkflow, readerMessenger, paymentService, base64Encoder,
        requestFactory, dateTimeFormat)

    // Builds directly from already-resolved dependencies and bypasses the providers entirely.
    @JvmStatic
    public fun newInstance(
      emoneyCheckBalanceWorkflow: EmoneyCheckBalanceWorkflow,
      emoneyPaymentProcessingWorkflow: EmoneyPaymentProcessingWorkflow,
      readerMessenger: CardreaderPayments,
      paymentService: PaymentService,
      base64Encoder: Base64Encoder,
      requestFactory: CreatePaymentRequestFactory,
      dateTimeFormat: DateTimeFormat
    ): RealEmoneyWorkflow = RealEmoneyWorkflow(emoneyCheckBalanceWorkflow,
        emoneyPaymentProcessingWorkflow, readerMessenger, paymentService, base64Encoder,
        requestFactory, dateTimeFormat)
  }
}
