package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AudioVisualIdSerializerProvider {

  @NotNull
  public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId> serializer() {
    // Returns the shared cachedSerializer value; the raw cast narrows its wider declared type.
    return (KSerializer) PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId.cachedSerializer.getValue();
  }
}
