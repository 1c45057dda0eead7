package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SendResponseApduSerializerAccess {
    /**
     * Returns the plugin's shared serializer singleton rather than building a serializer
     * per call.
     */
    @NotNull
    public final KSerializer<EcrFeatureMessage.SendResponseApdu> serializer() {
        return EcrFeatureMessage.SendResponseApdu.Companion.serializer();
    }
}
