/*
 * Hands out the kotlinx serializer of PaymentFeatureMessage.ProcessARPC by delegating to its
 * Companion, and keeps no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentProcessARPCCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureMessage.ProcessARPC> serializer() {
        return PaymentFeatureMessage.ProcessARPC.Companion.serializer();
    }
}
