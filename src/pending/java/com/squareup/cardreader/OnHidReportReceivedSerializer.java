package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnHidReportReceivedSerializer {

  @NotNull
  public final KSerializer<UsbBackendMessage.OnHidReportReceived> serializer() {
    // Returns the static instance held by OnHidReportReceivedSerializer2. No serializer is built
    // per call.
    return OnHidReportReceivedSerializer2.instance;
  }
}
