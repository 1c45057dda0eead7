package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FeatureFlagRequestReceivedSerializer {

    @NotNull
    public final KSerializer<SystemFeatureOutput.FeatureFlagRequestReceived> serializer() {
        // Returns the static instance held by FeatureFlagRequestReceivedSerializer2. No serializer
        // is built per call.
        return FeatureFlagRequestReceivedSerializer2.instance;
    }

}
