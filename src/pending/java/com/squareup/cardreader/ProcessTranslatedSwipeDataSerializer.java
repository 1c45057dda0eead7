package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProcessTranslatedSwipeDataSerializer {

    @NotNull
    public final KSerializer<PaymentFeatureMessage.ProcessTranslatedSwipeData> serializer() {
        // Returns the static instance held by ProcessTranslatedSwipeDataSerializer2. No serializer
        // is built per call.
        return ProcessTranslatedSwipeDataSerializer2.instance;
    }
}
