/*
 * Hands out the kotlinx serializer of PaymentFeatureMessage.StartWriteNdef by delegating to its
 * Companion, and keeps no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartWriteNdefCompanion {
    @NotNull
    public final KSerializer<PaymentFeatureMessage.StartWriteNdef> serializer() {
        return PaymentFeatureMessage.StartWriteNdef.Companion.serializer();
    }
}
