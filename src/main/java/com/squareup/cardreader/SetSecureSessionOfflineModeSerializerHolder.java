package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the plugin's shared serializer singleton for this secure session
 * message.
 */
public final class SetSecureSessionOfflineModeSerializerHolder {
    @NotNull
    public final KSerializer<SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode> serializer() {
        return SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode.Companion.serializer();
    }
}
