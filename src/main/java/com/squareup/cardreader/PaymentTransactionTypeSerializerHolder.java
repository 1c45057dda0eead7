/*
 * Returns the kotlinx serializer for PaymentFeatureMessage.PaymentTransactionType by forwarding
 * each serializer() call to that type's companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentTransactionTypeSerializerHolder {
    @NotNull
    public final KSerializer<PaymentFeatureMessage.PaymentTransactionType> serializer() {
        return PaymentFeatureMessage.PaymentTransactionType.Companion.serializer();
    }
}
