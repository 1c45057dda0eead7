/*
 * Returns the serializer for PaymentFeatureMessage.StartEmvPaymentInteraction by passing
 * serializer() straight through to that type's Companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartEmvPaymentInteractionCompanion {

  @NotNull
  public final KSerializer<PaymentFeatureMessage.StartEmvPaymentInteraction> serializer() {
    return PaymentFeatureMessage.StartEmvPaymentInteraction.Companion.serializer();
  }
}
