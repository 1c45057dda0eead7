/*
 * Builds PaymentServiceClient instances for Dagger: create wraps three providers in a factory, and
 * each get call asks every provider for a value and passes the three values to newInstance, which
 * calls the constructor directly.
 */
package com.squareup.sdk.mobilepayments.services.payment

import dagger.internal.Factory
import dagger.internal.Provider

import unnamed.PaymentService

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
internal class PaymentServiceClient_Factory private constructor(
  private val service: Provider<PaymentService>,
  private val base64Encoder: Provider<Base64Encoder>,
  private val requestFactory: Provider<CreatePaymentRequestFactory>,
) : Factory<PaymentServiceClient> {
  /**
   * The providers are asked again on every call, so whether two clients share dependencies depends
   * on how each provider is scoped.
   */
  override fun `get`(): PaymentServiceClient = newInstance(service.`get`(),
      base64Encoder.`get`(), requestFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      service: Provider<PaymentService>,
      base64Encoder: Provider<Base64Encoder>,
      requestFactory: Provider<CreatePaymentRequestFactory>,
    ): PaymentServiceClient_Factory = PaymentServiceClient_Factory(service,
        base64Encoder, requestFactory)

    // Builds a client from values already in hand, without going through any provider.
    @JvmStatic
    public fun newInstance(
      service: PaymentService,
      base64Encoder: Base64Encoder,
      requestFactory: CreatePaymentRequestFactory,
    ): PaymentServiceClient = PaymentServiceClient(service, base64Encoder, requestFactory)
  }
}
