package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the plugin's shared serializer on every call.
 */
public final class GetReaderFeatureFlagSerializerProvider {
    @NotNull
    public final KSerializer<SystemFeatureMessage.GetReaderFeatureFlag> serializer() {
        return SystemFeatureMessage.GetReaderFeatureFlag.Companion.serializer();
    }
}
