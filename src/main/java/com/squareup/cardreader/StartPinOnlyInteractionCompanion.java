package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartPinOnlyInteractionCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureMessage.StartPinOnlyInteraction> serializer() {
        // Returns the plugin's shared serializer, which all callers reuse.
        return PaymentFeatureMessage.StartPinOnlyInteraction.Companion.serializer();
    }
}
