package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer for {@link SystemFeatureOutput.FeatureFlagsFailed}.
 */
public final class FeatureFlagsFailedSerializerProvider {
    /**
     * Returns the plugin's shared serializer. No per-call serializer is created.
     */
    @NotNull
    public final KSerializer<SystemFeatureOutput.FeatureFlagsFailed> serializer() {
        return SystemFeatureOutput.FeatureFlagsFailed.Companion.serializer();
    }
}
