package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared SetFeatureFlagsSerializer singleton for this system message.
 */
public final class SetFeatureFlagsSerializerHolder {
    @NotNull
    public final KSerializer<SystemFeatureMessage.SetFeatureFlags> serializer() {
        return SetFeatureFlagsSerializer.INSTANCE;
    }
}
