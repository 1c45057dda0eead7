package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CancelReadCardSerializer {

    @NotNull
    public final KSerializer<SimpleCardReadFeatureMessage.CancelReadCard> serializer() {
        // Returns the plugin's shared serializer. No serializer is built
        // per call.
        return SimpleCardReadFeatureMessage.CancelReadCard.Companion.serializer();
    }
}
