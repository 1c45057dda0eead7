package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer for {@link PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired}.
 */
public final class OnAccountSelectionRequiredSerializerProvider {
    /**
     * Returns the shared OnAccountSelectionRequiredSerializer.INSTANCE, so every call gets the
     * same serializer object.
     */
    @NotNull
    public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired> serializer() {
        return OnAccountSelectionRequiredSerializer.INSTANCE;
    }
}
