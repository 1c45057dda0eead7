package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnApplicationSelectionRequiredSerializerHolder {
   @NotNull
   public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired> serializer() {
      // Returns the shared static OnApplicationSelectionRequiredSerializer.serializer on every
      // call.
      return OnApplicationSelectionRequiredSerializer.serializer;
   }
}
