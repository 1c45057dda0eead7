package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UpdateCompanion {
    @NotNull
    public final KSerializer<FirmwareUpdateFeatureMessage.Update> serializer() {
        // Returns the shared FirmwareUpdateSerializer instance for
        // FirmwareUpdateFeatureMessage.Update messages.
        return (KSerializer<FirmwareUpdateFeatureMessage.Update>) FirmwareUpdateSerializer.INSTANCE;
    }
}
