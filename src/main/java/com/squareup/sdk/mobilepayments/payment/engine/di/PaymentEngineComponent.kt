package com.squareup.sdk.mobilepayments.payment.engine.di

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient

import dagger.Component

import unnamed.CardConverter
import unnamed.CardreaderPayments
import unnamed.Cardreaders
import unnamed.Clock2
import com.squareup.settings.server.Features
import unnamed.MetronLogger
import unnamed.PinEncryptor
import unnamed.RequestQueue
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow

/**
 * Dagger component for binding PaymentEngine dependencies
 */
@Component
internal interface PaymentEngineComponent {

  /**
   * Factory to create the [PaymentEngineComponent] with its dependencies
   */
  @Component.Factory
  interface Factory {
    /**
     * The caller supplies every dependency, and childWorkflows is built only from these. Dagger
     * resolves by type, not by parameter name, so each type can appear here only once. Another
     * parameter of an existing type would clash.
     */
    fun create(
      paymentServiceClient: PaymentServiceClient,
      qrCodeWorkflow: QrCodeWorkflow,
      cardreaderPayments: CardreaderPayments,
      requestFactory: CreatePaymentRequestFactory,
      analytics: MobilePaymentsSdkAnalytics,
      cardConverter: CardConverter,
      ecrFeatureNativeInterface: RequestQueue,
      hieroglyphKeyEncryptor: PinEncryptor,
      base64Encoder: Base64Encoder,
      cardreaders: Cardreaders,
      features: Features,
      featureFlagsClient: Clock2,
      metronLogger: MetronLogger,
    ): PaymentEngineComponent
  }

  /**
   * Services required by the [PaymentEngine] to construct its workflows.
   */
  val childWorkflows: PaymentEngineChildWorkflows
}
