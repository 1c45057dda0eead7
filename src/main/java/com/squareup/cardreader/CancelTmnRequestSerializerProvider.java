package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer for {@link TmnInteraction.CancelTmnRequest}.
 */
public final class CancelTmnRequestSerializerProvider {
    /**
     * Returns the plugin's shared serializer, the same object on every call.
     */
    @NotNull
    public final KSerializer<TmnInteraction.CancelTmnRequest> serializer() {
        return TmnInteraction.CancelTmnRequest.Companion.serializer();
    }
}
