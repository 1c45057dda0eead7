package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderHostIdReceivedSerializerHolder {
    /**
     * Returns the plugin's shared serializer rather than building a new one.
     */
    @NotNull
    public final KSerializer<SystemFeatureOutput.ReaderHostIdReceived> serializer() {
        return SystemFeatureOutput.ReaderHostIdReceived.Companion.serializer();
    }
}
