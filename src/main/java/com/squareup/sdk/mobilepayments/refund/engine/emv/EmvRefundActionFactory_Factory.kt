/*
 * Builds EmvRefundActionFactory for Dagger. The four dependencies are held as Provider objects and
 * are only resolved when get() runs. get() then passes them to newInstance, which calls the
 * constructor in a fixed argument order. Since the constructor is private, create is the only way
 * to obtain this factory.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder

import dagger.internal.Factory
import dagger.internal.Provider

import unnamed.CardreaderPayments
import com.squareup.settings.server.Features
import unnamed.Cardreaders

internal class EmvRefundActionFactory_Factory private constructor(
  private val base64Encoder: Provider<Base64Encoder>,
  private val cardreaders: Provider<Cardreaders>,
  private val cardreaderPayments: Provider<CardreaderPayments>,
  private val features: Provider<Features>
) : Factory<EmvRefundActionFactory> {
  /**
   * Every call builds a new EmvRefundActionFactory and calls get() on each provider again, so any
   * sharing of dependencies depends on how those providers are scoped.
   */
  override fun get(): EmvRefundActionFactory = newInstance(
      base64Encoder.get(),
      cardreaders.get(),
      cardreaderPayments.get(),
      features.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      base64Encoder: Provider<Base64Encoder>,
      cardreaders: Provider<Cardreaders>,
      cardreaderPayments: Provider<CardreaderPayments>,
      features: Provider<Features>
    ): EmvRefundActionFactory_Factory = EmvRefundActionFactory_Factory(base64Encoder, cardreaders,
        cardreaderPayments, features)

    @JvmStatic
    public fun newInstance(
      base64Encoder: Base64Encoder,
      cardreaders: Cardreaders,
      cardreaderPayments: CardreaderPayments,
      features: Features
    ): EmvRefundActionFactory = EmvRefundActionFactory(base64Encoder, cardreaders,
        cardreaderPayments, features)
  }
}
