package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnPinRequestedSerializer {

    @NotNull
    public final KSerializer<SecureSessionFeatureOutput.OnPinRequested> serializer() {
        // Returns the static instance held by OnPinRequestedSerializer2. No serializer is built
        // per call.
        return OnPinRequestedSerializer2.instance;
    }
}
