package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentFeatureResultSerializerHolder {
   @NotNull
   public final KSerializer<PaymentFeatureOutput.PaymentFeatureResult> serializer() {
      // Returns the plugin's shared serializer on every call.
      return PaymentFeatureOutput.PaymentFeatureResult.Companion.serializer();
   }
}
