package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SendCommandApduSerializerHolder {
   @NotNull
   public final KSerializer<EcrFeatureOutput.SendCommandApdu> serializer() {
      // Returns the shared static SendCommandApduSerializer.serializer on every call.
      return SendCommandApduSerializer.serializer;
   }
}
