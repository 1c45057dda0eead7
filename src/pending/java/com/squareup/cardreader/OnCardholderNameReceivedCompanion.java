package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnCardholderNameReceivedCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived> serializer() {
        // Returns the single shared OnCardholderNameReceivedSerializer instance; every call yields
        // the same object.
        return (KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived>) OnCardholderNameReceivedSerializer.INSTANCE;
    }
}
