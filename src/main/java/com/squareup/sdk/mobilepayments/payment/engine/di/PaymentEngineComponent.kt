/*
 * Builds the PaymentEngine's dependency graph from thirteen objects made outside Dagger and
 * exposes one entry point, childWorkflows. The component lists no modules, so every dependency of
 * PaymentEngineChildWorkflows and its six workflows must be one of the instances given to
 * Factory.create or a type Dagger can construct through an injectable constructor.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient

import dagger.BindsInstance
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
     * Dagger keys each bound instance by its type, not by its parameter name. The thirteen types
     * here are all distinct, so no qualifiers are needed, and adding a second parameter of an
     * existing type would make Dagger report a duplicate binding.
     */
    fun create(
      @BindsInstance paymentServiceClient: PaymentServiceClient,
      @BindsInstance qrCodeWorkflow: QrCodeWorkflow,
      @BindsInstance cardreaderPayments: CardreaderPayments,
      @BindsInstance requestFactory: CreatePaymentRequestFactory,
      @BindsInstance analytics: MobilePaymentsSdkAnalytics,
      @BindsInstance cardConverter: CardConverter,
      @BindsInstance ecrFeatureNativeInterface: RequestQueue,
      @BindsInstance hieroglyphKeyEncryptor: PinEncryptor,
      @BindsInstance base64Encoder: Base64Encoder,
      @BindsInstance cardreaders: Cardreaders,
      @BindsInstance features: Features,
      @BindsInstance featureFlagsClient: Clock2,
      @BindsInstance metronLogger: MetronLogger,
    ): PaymentEngineComponent
  }

  /**
   * Services required by the [PaymentEngine] to construct its workflows.
   */
  val childWorkflows: PaymentEngineChildWorkflows
}
