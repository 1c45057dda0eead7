/*
 * Gives access to the OnSwipeTranslationRequest serializer by returning the one provided by that
 * type's companion object, building nothing itself.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnSwipeTranslationRequestSerializerAccess {
    @NotNull
    public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest> serializer() {
        return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest.Companion.serializer();
    }
}
