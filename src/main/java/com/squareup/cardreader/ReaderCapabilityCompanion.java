/*
 * Provides a serializer() accessor that returns the ReaderCapability serializer supplied by that
 * output type's Companion, with no logic of its own.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderCapabilityCompanion {
    @NotNull
    public final KSerializer<SystemFeatureOutput.ReaderCapability> serializer() {
        return SystemFeatureOutput.ReaderCapability.Companion.serializer();
    }
}
