/*
 * Forwards to the Companion of
 * PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult so that callers holding
 * this object can get that result type's kotlinx serializer.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnPaymentCompleteResultCompanion {
   @NotNull
   public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult> serializer() {
      return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.Companion.serializer();
   }
}
