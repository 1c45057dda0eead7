package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer for {@link EcrFeatureOutput.EncryptedEcrPinEntry}.
 */
public final class EncryptedEcrPinEntrySerializerProvider {
    /**
     * Returns the shared EncryptedEcrPinEntrySerializer.INSTANCE rather than building a serializer
     * per call.
     */
    @NotNull
    public final KSerializer<EcrFeatureOutput.EncryptedEcrPinEntry> serializer() {
        return EncryptedEcrPinEntrySerializer.INSTANCE;
    }
}
