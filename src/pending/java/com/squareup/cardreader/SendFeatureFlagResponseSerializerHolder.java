package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SendFeatureFlagResponseSerializerHolder {
    /**
     * Returns the shared SendFeatureFlagResponseSerializer instance rather than building a new
     * one.
     */
    @NotNull
    public final KSerializer<SystemFeatureMessage.SendFeatureFlagResponse> serializer() {
        return SendFeatureFlagResponseSerializer.INSTANCE;
    }
}
