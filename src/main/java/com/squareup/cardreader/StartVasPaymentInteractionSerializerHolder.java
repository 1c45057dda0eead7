/*
 * Returns the kotlinx serializer for PaymentFeatureMessage.StartVasPaymentInteraction by
 * forwarding each serializer() call to that type's companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartVasPaymentInteractionSerializerHolder {
    @NotNull
    public final KSerializer<PaymentFeatureMessage.StartVasPaymentInteraction> serializer() {
        return PaymentFeatureMessage.StartVasPaymentInteraction.Companion.serializer();
    }
}
