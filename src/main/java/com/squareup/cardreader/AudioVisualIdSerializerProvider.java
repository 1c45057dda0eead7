/*
 * Exposes the serializer for the EMV payment output's AudioVisualId type by returning the one its
 * companion object supplies, without building one here.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AudioVisualIdSerializerProvider {

  @NotNull
  public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId> serializer() {
    // Returns the plugin's cached serializer.
    return PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId.Companion.serializer();
  }
}
