package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FeatureFlagRequestReceivedSerializer {

    @NotNull
    public final KSerializer<SystemFeatureOutput.FeatureFlagRequestReceived> serializer() {
        // Returns the plugin's shared serializer. No serializer
        // is built per call.
        return SystemFeatureOutput.FeatureFlagRequestReceived.Companion.serializer();
    }

}
