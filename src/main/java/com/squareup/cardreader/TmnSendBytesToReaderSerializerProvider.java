package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the plugin's shared serializer on every call.
 */
public final class TmnSendBytesToReaderSerializerProvider {
    @NotNull
    public final KSerializer<TmnInteraction.TmnSendBytesToReader> serializer() {
        return TmnInteraction.TmnSendBytesToReader.Companion.serializer();
    }
}
