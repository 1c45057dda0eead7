package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderHostIdReceivedSerializerHolder {
    /**
     * Returns the shared ReaderHostIdReceivedSerializer instance rather than building a new one.
     */
    @NotNull
    public final KSerializer<SystemFeatureOutput.ReaderHostIdReceived> serializer() {
        return ReaderHostIdReceivedSerializer.INSTANCE;
    }
}
