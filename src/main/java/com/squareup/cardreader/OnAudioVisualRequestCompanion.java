/*
 * Gives access to the OnAudioVisualRequest serializer nested under
 * PaymentFeatureOutput.EmvPaymentFeatureOutput by passing each call to that type's Companion.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnAudioVisualRequestCompanion {

  @NotNull
  public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest> serializer() {
    return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest.Companion.serializer();
  }
}
