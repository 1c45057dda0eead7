package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EncryptedEcrPanEntrySerializer {

    @NotNull
    public final KSerializer<EcrFeatureOutput.EncryptedEcrPanEntry> serializer() {
        // Returns the static instance held by EncryptedEcrPanEntrySerializer2. No serializer is
        // built per call.
        return EncryptedEcrPanEntrySerializer2.instance;
    }
}
