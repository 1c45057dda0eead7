package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnVasResponseSerializerProvider {
  @NotNull
  public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse> serializer() {
    // Hands out the plugin's shared serializer singleton; no serializer is built per call.
    return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse.Companion.serializer();
  }
}
