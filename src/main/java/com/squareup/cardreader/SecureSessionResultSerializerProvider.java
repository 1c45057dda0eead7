package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the plugin's shared serializer on every call.
 */
public final class SecureSessionResultSerializerProvider {
    @NotNull
    public final KSerializer<SecureSessionFeatureOutput.SecureSessionResult> serializer() {
        return SecureSessionFeatureOutput.SecureSessionResult.Companion.serializer();
    }
}
