package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirmwareVersionReceivedSerializerHolder {
   @NotNull
   public final KSerializer<SystemFeatureOutput.FirmwareVersionReceived> serializer() {
      // Returns the plugin's shared serializer on every call.
      return SystemFeatureOutput.FirmwareVersionReceived.Companion.serializer();
   }
}
