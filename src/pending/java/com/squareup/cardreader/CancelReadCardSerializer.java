package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CancelReadCardSerializer {

    @NotNull
    public final KSerializer<SimpleCardReadFeatureMessage.CancelReadCard> serializer() {
        // Returns the static instance held by CancelReadCardSerializer2. No serializer is built
        // per call.
        return CancelReadCardSerializer2.instance;
    }
}
