package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SendFeatureFlagResponseSerializerHolder {
    /**
     * Returns the plugin's shared serializer rather than building a new
     * one.
     */
    @NotNull
    public final KSerializer<SystemFeatureMessage.SendFeatureFlagResponse> serializer() {
        return SystemFeatureMessage.SendFeatureFlagResponse.Companion.serializer();
    }
}
