package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EncryptedEcrPanEntrySerializer {

    @NotNull
    public final KSerializer<EcrFeatureOutput.EncryptedEcrPanEntry> serializer() {
        // Returns the plugin's shared serializer. No serializer is
        // built per call.
        return EcrFeatureOutput.EncryptedEcrPanEntry.Companion.serializer();
    }
}
