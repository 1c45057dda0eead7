package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnPaymentCompleteCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete> serializer() {
        // Returns the plugin's shared serializer rather than building a new
        // serializer.
        return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete.Companion.serializer();
    }
}
