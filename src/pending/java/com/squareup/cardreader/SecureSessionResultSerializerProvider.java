package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared SecureSessionResultSerializer instance on every call.
 */
public final class SecureSessionResultSerializerProvider {
    @NotNull
    public final KSerializer<SecureSessionFeatureOutput.SecureSessionResult> serializer() {
        return SecureSessionResultSerializer.INSTANCE;
    }
}
