package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CancelPaymentCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureMessage.CancelPayment> serializer() {
        // Returns the plugin's single shared serializer for CancelPayment messages.
        return PaymentFeatureMessage.CancelPayment.Companion.serializer();
    }
}
