package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirmwareVersionReceivedSerializerHolder {
   @NotNull
   public final KSerializer<SystemFeatureOutput.FirmwareVersionReceived> serializer() {
      // Returns the shared static FirmwareVersionReceivedSerializer.instance on every call.
      return FirmwareVersionReceivedSerializer.instance;
   }
}
