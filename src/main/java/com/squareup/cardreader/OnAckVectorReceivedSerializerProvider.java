package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Every call hands out the plugin's shared serializer.
 */
public final class OnAckVectorReceivedSerializerProvider {
    @NotNull
    public final KSerializer<BleBackendMessage.OnAckVectorReceived> serializer() {
        return BleBackendMessage.OnAckVectorReceived.Companion.serializer();
    }
}
