package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestMidResponseSerializerHolder {
   @NotNull
   public final KSerializer<RecordInteraction.RequestMidResponse> serializer() {
      // Returns the plugin's shared serializer on every call.
      return RecordInteraction.RequestMidResponse.Companion.serializer();
   }
}
