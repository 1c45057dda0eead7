package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InitializeCardReaderFeatureSerializerHolder {
    @NotNull
    public final KSerializer<CardReaderFeatureMessage.InitializeCardReaderFeature> serializer() {
        // Returns the plugin's shared serializer singleton for this feature
        // message.
        return CardReaderFeatureMessage.InitializeCardReaderFeature.Companion.serializer();
    }
}
