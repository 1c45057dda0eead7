package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EmvCardPresenceChangedCompanion {

  /**
   * Returns the single static OnCardPresenceChangedSerializer instance; nothing is created per
   * call.
   */
  @NotNull
  public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged> serializer() {
    return OnCardPresenceChangedSerializer.INSTANCE;
  }
}
