package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer for {@link EcrFeatureOutput.EncryptedEcrPinEntry}.
 */
public final class EncryptedEcrPinEntrySerializerProvider {
    /**
     * Returns the plugin's shared serializer rather than building a serializer
     * per call.
     */
    @NotNull
    public final KSerializer<EcrFeatureOutput.EncryptedEcrPinEntry> serializer() {
        return EcrFeatureOutput.EncryptedEcrPinEntry.Companion.serializer();
    }
}
