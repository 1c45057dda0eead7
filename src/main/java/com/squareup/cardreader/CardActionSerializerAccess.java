/*
 * Exposes the CardAction serializer by returning the one its companion object supplies, so Java
 * callers can reach it.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CardActionSerializerAccess {
    @NotNull
    public final KSerializer<PaymentFeatureOutput.CardAction> serializer() {
        return PaymentFeatureOutput.CardAction.Companion.serializer();
    }
}
