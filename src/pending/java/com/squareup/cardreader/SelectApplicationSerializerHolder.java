package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SelectApplicationSerializerHolder {
   @NotNull
   public final KSerializer<PaymentFeatureMessage.SelectApplication> serializer() {
      // Returns the shared static SelectApplicationSerializer.serializer on every call.
      return SelectApplicationSerializer.serializer;
   }
}
