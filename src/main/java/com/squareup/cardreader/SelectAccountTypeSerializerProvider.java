package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer for {@link PaymentFeatureMessage.SelectAccountType}.
 */
public final class SelectAccountTypeSerializerProvider {
    /**
     * Returns the plugin's shared serializer, so each call yields the same
     * object.
     */
    @NotNull
    public final KSerializer<PaymentFeatureMessage.SelectAccountType> serializer() {
        return PaymentFeatureMessage.SelectAccountType.Companion.serializer();
    }
}
