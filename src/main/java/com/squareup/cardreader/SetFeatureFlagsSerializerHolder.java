package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the plugin's shared serializer singleton for this system message.
 */
public final class SetFeatureFlagsSerializerHolder {
    @NotNull
    public final KSerializer<SystemFeatureMessage.SetFeatureFlags> serializer() {
        return SystemFeatureMessage.SetFeatureFlags.Companion.serializer();
    }
}
