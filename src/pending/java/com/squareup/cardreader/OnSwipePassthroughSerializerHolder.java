package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared OnSwipePassthroughSerializer singleton for this message type.
 */
public final class OnSwipePassthroughSerializerHolder {
    @NotNull
    public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough> serializer() {
        return OnSwipePassthroughSerializer.INSTANCE;
    }
}
