package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnVasResponseSerializerProvider {
  @NotNull
  public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse> serializer() {
    // Hands out the shared OnVasResponseSerializer singleton; no serializer is built per call.
    return OnVasResponseSerializer.instance;
  }
}
