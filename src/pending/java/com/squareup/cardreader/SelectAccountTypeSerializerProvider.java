package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer for {@link PaymentFeatureMessage.SelectAccountType}.
 */
public final class SelectAccountTypeSerializerProvider {
    /**
     * Returns the shared SelectAccountTypeSerializer.INSTANCE, so each call yields the same
     * object.
     */
    @NotNull
    public final KSerializer<PaymentFeatureMessage.SelectAccountType> serializer() {
        return SelectAccountTypeSerializer.INSTANCE;
    }
}
