package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared EcryptEcrPinEntrySerializer singleton instead of creating a new serializer.
 */
public final class EcryptEcrPinEntrySerializerHolder {
    @NotNull
    public final KSerializer<EcrFeatureMessage.EcryptEcrPinEntry> serializer() {
        return EcryptEcrPinEntrySerializer.INSTANCE;
    }
}
