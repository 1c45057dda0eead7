package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EmvCardPresenceChangedCompanion {

  /**
   * Returns the plugin's single shared serializer; nothing is created per
   * call.
   */
  @NotNull
  public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged> serializer() {
    return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged.Companion.serializer();
  }
}
