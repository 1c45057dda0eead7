package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared TmnSendBytesToReaderSerializer instance on every call.
 */
public final class TmnSendBytesToReaderSerializerProvider {
    @NotNull
    public final KSerializer<TmnInteraction.TmnSendBytesToReader> serializer() {
        return TmnSendBytesToReaderSerializer.INSTANCE;
    }
}
