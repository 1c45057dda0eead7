/*
 * Provides a serializer() accessor for FirmwareUpdateFeatureMessage.Update that delegates straight
 * to that message's Companion and adds no logic of its own.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UpdateCompanion {
    @NotNull
    public final KSerializer<FirmwareUpdateFeatureMessage.Update> serializer() {
        // Returns the plugin's shared serializer for
        // FirmwareUpdateFeatureMessage.Update messages.
        return FirmwareUpdateFeatureMessage.Update.Companion.serializer();
    }
}
