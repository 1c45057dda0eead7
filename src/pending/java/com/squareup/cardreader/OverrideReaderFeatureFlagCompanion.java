package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the single shared OverrideReaderFeatureFlagSerializer instance for this message.
 */
public final class OverrideReaderFeatureFlagCompanion {
    @NotNull
    public final KSerializer<SystemFeatureMessage.OverrideReaderFeatureFlag> serializer() {
        return (KSerializer<SystemFeatureMessage.OverrideReaderFeatureFlag>) OverrideReaderFeatureFlagSerializer.INSTANCE;
    }
}
