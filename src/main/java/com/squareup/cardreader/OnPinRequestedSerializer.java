package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnPinRequestedSerializer {

    @NotNull
    public final KSerializer<SecureSessionFeatureOutput.OnPinRequested> serializer() {
        // Returns the plugin's shared serializer. No serializer is built
        // per call.
        return SecureSessionFeatureOutput.OnPinRequested.Companion.serializer();
    }
}
