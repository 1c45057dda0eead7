/*
 * Returns the serializer for PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult by
 * calling serializer() on that type's Companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class VasLoyaltyResultSerializer {
  @NotNull
  public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult> serializer() {
    return PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult.Companion.serializer();
  }
}
