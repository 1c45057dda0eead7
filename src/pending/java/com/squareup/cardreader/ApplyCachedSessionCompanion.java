package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared ApplyCachedSessionSerializer.instance rather than building a new serializer.
 */
public final class ApplyCachedSessionCompanion {
    @NotNull
    public final KSerializer<SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession> serializer() {
        return ApplyCachedSessionSerializer.instance;
    }
}
