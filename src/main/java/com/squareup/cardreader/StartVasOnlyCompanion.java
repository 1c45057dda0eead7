package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartVasOnlyCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureMessage.StartVasOnly> serializer() {
        // Returns the plugin's shared serializer rather than building a new
        // serializer.
        return PaymentFeatureMessage.StartVasOnly.Companion.serializer();
    }
}
