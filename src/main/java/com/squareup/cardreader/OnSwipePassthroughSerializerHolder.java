package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the plugin's shared serializer singleton for this message type.
 */
public final class OnSwipePassthroughSerializerHolder {
    @NotNull
    public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough> serializer() {
        return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough.Companion.serializer();
    }
}
