package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer for {@link SecureSessionFeatureOutput.OnSecureSessionResult}.
 */
public final class OnSecureSessionResultSerializerProvider {
    /**
     * Returns the plugin's shared serializer instead of creating a serializer
     * per call.
     */
    @NotNull
    public final KSerializer<SecureSessionFeatureOutput.OnSecureSessionResult> serializer() {
        return SecureSessionFeatureOutput.OnSecureSessionResult.Companion.serializer();
    }
}
