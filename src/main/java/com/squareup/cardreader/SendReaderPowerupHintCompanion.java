/*
 * Passes serializer requests through to the Companion of
 * PaymentFeatureMessage.SendReaderPowerupHint; the class keeps no fields.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SendReaderPowerupHintCompanion {

  @NotNull
  public final KSerializer<PaymentFeatureMessage.SendReaderPowerupHint> serializer() {
    return PaymentFeatureMessage.SendReaderPowerupHint.Companion.serializer();
  }
}
