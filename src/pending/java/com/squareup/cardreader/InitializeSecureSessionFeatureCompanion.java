package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InitializeSecureSessionFeatureCompanion {
    @NotNull
    public final KSerializer<SecureSessionFeatureMessage.InitializeSecureSessionFeature> serializer() {
        // Returns the single shared InitializeSecureSessionFeatureSerializer instance; every call
        // yields the same object.
        return (KSerializer<SecureSessionFeatureMessage.InitializeSecureSessionFeature>) InitializeSecureSessionFeatureSerializer.INSTANCE;
    }
}
