/*
 * Gives callers a plain function that builds a PaymentEngineComponent, so they never refer to the
 * Dagger-generated DaggerPaymentEngineComponent class. The function takes the same thirteen
 * dependencies as PaymentEngineComponent.Factory.create and passes them straight through.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient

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
 * The object holds no state and caches nothing, so every call to create builds a new component
 * with its own graph.
 */
internal object PaymentEngineComponentFactory {
  /**
   * Function to create [PaymentEngineComponent] instance from [DaggerPaymentEngineComponent]'s
   * factory function.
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
  ): PaymentEngineComponent {
    // The arguments are passed by position in the order Factory.create declares them. Because
    // every parameter has a different type, swapping two arguments fails to compile rather than
    // binding the wrong object.
    return DaggerPaymentEngineComponent.factory().create(
      paymentServiceClient,
      qrCodeWorkflow,
      cardreaderPayments,
      requestFactory,
      analytics,
      cardConverter,
      ecrFeatureNativeInterface,
      hieroglyphKeyEncryptor,
      base64Encoder,
      cardreaders,
      features,
      featureFlagsClient,
      metronLogger,
    )
  }
}
