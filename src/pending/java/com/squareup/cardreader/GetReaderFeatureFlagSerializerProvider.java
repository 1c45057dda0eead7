package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared GetReaderFeatureFlagSerializer instance on every call.
 */
public final class GetReaderFeatureFlagSerializerProvider {
    @NotNull
    public final KSerializer<SystemFeatureMessage.GetReaderFeatureFlag> serializer() {
        return GetReaderFeatureFlagSerializer.INSTANCE;
    }
}
