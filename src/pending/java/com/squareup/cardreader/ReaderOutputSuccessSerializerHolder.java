package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared ReaderOutputSuccessSerializer singleton for this output type.
 */
public final class ReaderOutputSuccessSerializerHolder {
    @NotNull
    public final KSerializer<ReaderMessage.ReaderOutput.Success> serializer() {
        return ReaderOutputSuccessSerializer.INSTANCE;
    }
}
