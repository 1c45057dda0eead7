/*
 * Supplies the kotlinx serializer for
 * PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest by returning the one from that
 * class's companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnEmvAuthRequestSerializerProvider {
   @NotNull
   public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest> serializer() {
      return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest.Companion.serializer();
   }
}
