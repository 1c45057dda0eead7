/*
 * Dagger factory that builds EbtRefundActionFactory from injected providers, or directly from
 * values through newInstance.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder

import dagger.internal.Factory
import dagger.internal.Provider

import kotlin.jvm.JvmStatic

import unnamed.CardreaderPayments

/**
 * This provides the necessary dependencies to the [EbtRefundActionFactory]
 */
internal class EbtRefundActionFactory_Factory private constructor(
    private val base64Encoder: Provider<Base64Encoder>,
    private val cardreaderPayments: Provider<CardreaderPayments>
) : Factory<EbtRefundActionFactory> {
    /**
     * Resolves both providers each time it is called and returns a new instance. No instance is
     * cached.
     */
    override fun get(): EbtRefundActionFactory = newInstance(base64Encoder.get(), cardreaderPayments.get())

    companion object {
        @JvmStatic
        fun create(
            base64Encoder: Provider<Base64Encoder>,
            cardreaderPayments: Provider<CardreaderPayments>
        ): EbtRefundActionFactory_Factory = EbtRefundActionFactory_Factory(base64Encoder, cardreaderPayments)

        // Bypasses the providers and calls the constructor with values that are already resolved.
        @JvmStatic
        fun newInstance(base64Encoder: Base64Encoder, cardreaderPayments: CardreaderPayments): EbtRefundActionFactory =
            EbtRefundActionFactory(base64Encoder, cardreaderPayments)
    }
}
