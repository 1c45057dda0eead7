package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnSecureSessionSendToServerSerializerHolder {
   @NotNull
   public final KSerializer<SecureSessionFeatureOutput.OnSecureSessionSendToServer> serializer() {
      // Returns the shared static OnSecureSessionSendToServerSerializer.instance on every call.
      return OnSecureSessionSendToServerSerializer.instance;
   }
}
