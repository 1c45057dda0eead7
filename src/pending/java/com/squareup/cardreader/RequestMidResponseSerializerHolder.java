package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestMidResponseSerializerHolder {
   @NotNull
   public final KSerializer<RecordInteraction.RequestMidResponse> serializer() {
      // Returns the shared static RequestMidResponseSerializer.serializer on every call.
      return RequestMidResponseSerializer.serializer;
   }
}
