package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnHidReportReceivedSerializer {

  @NotNull
  public final KSerializer<UsbBackendMessage.OnHidReportReceived> serializer() {
    // Returns the plugin's shared serializer. No serializer is built
    // per call.
    return UsbBackendMessage.OnHidReportReceived.Companion.serializer();
  }
}
