/*
 * Hands out the serializer for VasProtocol by delegating to its companion; unlike the sealed-class
 * providers, it has no INSTANCE field.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the lazily created serializer for {@link PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol}.
 */
public final class VasProtocolSerializerProvider {
    /**
     * Each call asks the companion again, and any caching is left to the companion.
     */
    @NotNull
    public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol> serializer() {
        return PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol.Companion.serializer();
    }
}
