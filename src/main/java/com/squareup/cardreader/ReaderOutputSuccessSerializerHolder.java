package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the plugin's shared serializer singleton for this output type.
 */
public final class ReaderOutputSuccessSerializerHolder {
    @NotNull
    public final KSerializer<ReaderMessage.ReaderOutput.Success> serializer() {
        return ReaderMessage.ReaderOutput.Success.Companion.serializer();
    }
}
