package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnCardholderNameReceivedCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived> serializer() {
        // Returns the plugin's single shared serializer; every call yields
        // the same object.
        return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived.Companion.serializer();
    }
}
