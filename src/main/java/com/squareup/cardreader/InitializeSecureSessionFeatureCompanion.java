package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InitializeSecureSessionFeatureCompanion {
    @NotNull
    public final KSerializer<SecureSessionFeatureMessage.InitializeSecureSessionFeature> serializer() {
        // Returns the plugin's single shared serializer; every call
        // yields the same object.
        return SecureSessionFeatureMessage.InitializeSecureSessionFeature.Companion.serializer();
    }
}
