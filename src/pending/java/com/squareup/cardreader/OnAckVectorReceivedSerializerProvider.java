package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Every call hands out the shared OnAckVectorReceivedSerializer.INSTANCE.
 */
public final class OnAckVectorReceivedSerializerProvider {
    @NotNull
    public final KSerializer<BleBackendMessage.OnAckVectorReceived> serializer() {
        return OnAckVectorReceivedSerializer.INSTANCE;
    }
}
