package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnPaymentCompleteCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete> serializer() {
        // Returns the shared OnPaymentCompleteSerializer.instance rather than building a new
        // serializer.
        return OnPaymentCompleteSerializer.instance;
    }
}
