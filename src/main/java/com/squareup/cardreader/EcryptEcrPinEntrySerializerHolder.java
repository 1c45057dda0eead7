package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the plugin's shared serializer singleton instead of creating a new serializer.
 */
public final class EcryptEcrPinEntrySerializerHolder {
    @NotNull
    public final KSerializer<EcrFeatureMessage.EcryptEcrPinEntry> serializer() {
        return EcrFeatureMessage.EcryptEcrPinEntry.Companion.serializer();
    }
}
