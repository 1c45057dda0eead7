package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartVasOnlyCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureMessage.StartVasOnly> serializer() {
        // Returns the shared StartVasOnlySerializer.instance rather than building a new
        // serializer.
        return StartVasOnlySerializer.instance;
    }
}
