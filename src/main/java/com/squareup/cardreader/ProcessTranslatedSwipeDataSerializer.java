package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProcessTranslatedSwipeDataSerializer {

    @NotNull
    public final KSerializer<PaymentFeatureMessage.ProcessTranslatedSwipeData> serializer() {
        // Returns the plugin's shared serializer. No serializer
        // is built per call.
        return PaymentFeatureMessage.ProcessTranslatedSwipeData.Companion.serializer();
    }
}
