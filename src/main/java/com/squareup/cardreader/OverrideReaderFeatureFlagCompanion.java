package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the plugin's single shared serializer for this message.
 */
public final class OverrideReaderFeatureFlagCompanion {
    @NotNull
    public final KSerializer<SystemFeatureMessage.OverrideReaderFeatureFlag> serializer() {
        return SystemFeatureMessage.OverrideReaderFeatureFlag.Companion.serializer();
    }
}
