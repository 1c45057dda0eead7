package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartPinOnlyInteractionCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureMessage.StartPinOnlyInteraction> serializer() {
        // Returns the shared StartPinOnlyInteractionSerializer instance, which all callers reuse.
        return (KSerializer<PaymentFeatureMessage.StartPinOnlyInteraction>) StartPinOnlyInteractionSerializer.INSTANCE;
    }
}
