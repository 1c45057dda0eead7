package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SelectApplicationSerializerHolder {
   @NotNull
   public final KSerializer<PaymentFeatureMessage.SelectApplication> serializer() {
      // Returns the plugin's shared serializer on every call.
      return PaymentFeatureMessage.SelectApplication.Companion.serializer();
   }
}
