package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the plugin's shared serializer rather than building a new serializer.
 */
public final class ApplyCachedSessionCompanion {
    @NotNull
    public final KSerializer<SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession> serializer() {
        return SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession.Companion.serializer();
    }
}
