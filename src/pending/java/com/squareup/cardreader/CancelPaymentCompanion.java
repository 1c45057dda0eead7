package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CancelPaymentCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureMessage.CancelPayment> serializer() {
        // Returns the single shared CancelPaymentSerializer instance for CancelPayment messages.
        return (KSerializer<PaymentFeatureMessage.CancelPayment>) CancelPaymentSerializer.INSTANCE;
    }
}
