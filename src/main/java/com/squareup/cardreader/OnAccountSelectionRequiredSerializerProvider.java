package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer for {@link PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired}.
 */
public final class OnAccountSelectionRequiredSerializerProvider {
    /**
     * Returns the plugin's shared serializer, so every call gets the
     * same serializer object.
     */
    @NotNull
    public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired> serializer() {
        return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired.Companion.serializer();
    }
}
