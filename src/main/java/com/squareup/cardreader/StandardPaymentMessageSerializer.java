/*
 * Forwards to StandardPaymentMessage's companion serializer and adds no logic of its own, so
 * callers get exactly what that companion returns.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StandardPaymentMessageSerializer {

    @NotNull
    public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage> serializer() {
        return PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.Companion.serializer();
    }
}
