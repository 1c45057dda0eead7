package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SendCommandApduSerializerHolder {
   @NotNull
   public final KSerializer<EcrFeatureOutput.SendCommandApdu> serializer() {
      // Returns the plugin's shared serializer on every call.
      return EcrFeatureOutput.SendCommandApdu.Companion.serializer();
   }
}
