/*
 * Returns the kotlinx serializer for PaymentFeatureMessage.InitializePaymentFeature by forwarding
 * to that nested type's Companion, adding no logic of its own.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InitializePaymentFeatureCompanion {
   @NotNull
   public final KSerializer<PaymentFeatureMessage.InitializePaymentFeature> serializer() {
      return PaymentFeatureMessage.InitializePaymentFeature.Companion.serializer();
   }
}
