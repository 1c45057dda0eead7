package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GetCardInfoSerializerHolder {
    /**
     * Returns the plugin's shared serializer; no serializer is created per call.
     */
    @NotNull
    public final KSerializer<PaymentFeatureMessage.GetCardInfo> serializer() {
        return PaymentFeatureMessage.GetCardInfo.Companion.serializer();
    }
}
