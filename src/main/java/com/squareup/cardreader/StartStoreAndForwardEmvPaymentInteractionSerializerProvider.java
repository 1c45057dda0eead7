/*
 * Supplies the kotlinx serializer for
 * PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction by returning the one that
 * class's companion object provides.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartStoreAndForwardEmvPaymentInteractionSerializerProvider {
   @NotNull
   public final KSerializer<PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction> serializer() {
      return PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction.Companion.serializer();
   }
}
