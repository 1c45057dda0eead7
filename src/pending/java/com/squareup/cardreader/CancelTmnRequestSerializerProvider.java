package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer for {@link TmnInteraction.CancelTmnRequest}.
 */
public final class CancelTmnRequestSerializerProvider {
    /**
     * Returns the shared CancelTmnRequestSerializer.INSTANCE, the same object on every call.
     */
    @NotNull
    public final KSerializer<TmnInteraction.CancelTmnRequest> serializer() {
        return CancelTmnRequestSerializer.INSTANCE;
    }
}
